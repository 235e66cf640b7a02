/*
 * Counts the items an observable source emits and reports the total as a single value once the
 * source completes. Each subscription wraps the downstream SingleObserver in a new CountObserver
 * and subscribes that observer to the source. The observer adds one for every item. Completion
 * passes the count to onSuccess, while an error is forwarded in its place and the count is
 * dropped. fuseToObservable lets RxJava swap this Single for an Observable that counts the same
 * source.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.operators.observable.ObservableCount;

public final class CountOperator<T> extends Single<Long> implements FuseToObservable<Long> {
    public final ObservableSource<T> source;

    /**
     * Serves both as the source's observer and as the Disposable handed downstream, so disposing
     * downstream reaches the upstream subscription.
     */
    public static final class CountObserver implements Observer<Object>, Disposable {
        /**
         * Starts at 0, so an empty source reports 0. For example, three onNext calls and then
         * onComplete give onSuccess(3).
         */
        public long count;
        public final SingleObserver<? super Long> downstream;
        public Disposable upstream;

        @Override
        public void dispose() {
            this.upstream.dispose();
            // After dispose, the DISPOSED marker makes isDisposed report true, and the old
            // subscription is no longer referenced.
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public CountObserver(SingleObserver<? super Long> singleObserver) {
            this.downstream = singleObserver;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate refuses a second subscription while upstream is already set, so downstream
            // sees onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object obj) {
            this.count++;
        }

        @Override
        public void onError(Throwable th) {
            // Replacing upstream with DISPOSED after a terminal event marks this observer finished
            // without calling dispose on the source.
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onSuccess(this.count);
        }
    }

    public CountOperator(ObservableSource<T> observableSource) {
        this.source = observableSource;
    }

    @Override
    public Observable<Long> fuseToObservable() {
        return RxJavaPlugins.onAssembly(new ObservableCount<T>(this.source));
    }

    @Override
    public void subscribeActual(SingleObserver<? super Long> singleObserver) {
        this.source.subscribe(new CountObserver(singleObserver));
    }
}
