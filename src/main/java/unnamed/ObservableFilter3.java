/*
 * Mirrors the source until an item satisfies the predicate. subscribeActual wraps the downstream
 * observer in FilterObserver, which forwards each item before testing it, so the matching item is
 * itself delivered; it then disposes upstream and completes. The done flag, shared by onNext,
 * onError and onComplete, keeps any later signal from reaching downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableFilter3<T> extends AbstractObservableWithUpstream<T, T> {
    public final Predicate<? super T> predicate;

    public ObservableFilter3(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        this.source.subscribe(new FilterObserver(t, this.predicate));
    }

    // Emits each item and completes after the first one that matches the predicate.
    public static final class FilterObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final Predicate<? super T> predicate;
        public Disposable upstream;
        public boolean done;

        public FilterObserver(Observer<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // DisposableHelper.validate returns false when upstream is already set or the new one
            // is null, so downstream sees onSubscribe at most once.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // The item is forwarded before the test, so a matching item still reaches
                // downstream; for example, items 1, 2, 3 with the predicate x == 2 deliver 1 and
                // 2, then onComplete.
                this.downstream.onNext(t);

                boolean b;
                try {
                    b = this.predicate.test(t);
                } catch (Throwable e) {
                    // Fatal errors are rethrown. Other failures cancel upstream and end the stream
                    // through onError, which also sets done.
                    Exceptions.throwIfFatal(e);
                    this.upstream.dispose();
                    this.onError(e);
                    return;
                }

                if (b) {
                    this.done = true;
                    this.upstream.dispose();
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // After completion or an earlier error, late errors go to the global RxJavaPlugins
            // handler instead of downstream.
            if (this.done) {
                RxJavaPlugins.onError(t);
            } else {
                this.done = true;
                this.downstream.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // Both disposal methods delegate to upstream, so onSubscribe must have run first.
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
