/*
 * Passes the source's items, error and completion to the downstream observer unchanged. A
 * ForwardingObserver sits between them and also serves as the downstream's Disposable. Each
 * subscription creates a new one; onNext, onError and onComplete go straight through, and disposal
 * goes straight to the upstream subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ForwardingOperator<T> extends AbstractObservable<T, T> {

    public static final class ForwardingObserver<T> implements ResultObserver<T>, Disposable {
        public final ResultObserver<? super T> downstream;
        public Disposable upstream;

        @Override
        public void onSubscribe(Disposable disposable) {
            // Only the first subscription is accepted; validate refuses a second and keeps the
            // existing upstream.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // upstream keeps its reference after disposal, so isDisposed reports the upstream's
            // own state.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public ForwardingObserver(ResultObserver<? super T> resultObserver) {
            this.downstream = resultObserver;
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }

    public ForwardingOperator(ObservableSource<T> observableSource) {
        super(observableSource);
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> resultObserver) {
        this.source.subscribe(new ForwardingObserver<>(resultObserver));
    }
}
