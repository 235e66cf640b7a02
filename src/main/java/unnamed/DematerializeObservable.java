/*
 * Turns a stream of notification objects back into plain signals. A value notification is
 * forwarded as onNext. An error or completion notification disposes upstream and then ends the
 * downstream once. The done flag blocks any further delivery after that, and late errors go to
 * RxJavaPlugins.onError instead of being lost.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class DematerializeObservable<T> extends AbstractObservable<Notification2<T>, T> {
    public DematerializeObservable(ObservableSource<Notification2<T>> source) {
        super(source);
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(new DematerializeObserver<T>(observer));
    }

    /**
     * Passes itself downstream as the Disposable, so downstream disposal reaches the upstream
     * subscription.
     */
    public static final class DematerializeObserver<T> implements ResultObserver<Notification2<T>>, Disposable {
        public final ResultObserver<? super T> downstream;

        public Disposable upstream;

        public boolean done;

        public DematerializeObserver(ResultObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Accepts only the first Disposable; DisposableHelper.validate rejects a second
            // subscription.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Notification2<T> t) {
            // After termination, values are dropped silently, but error notifications are still
            // reported to the global handler.
            if (done) {
                if (t.isOnError()) {
                    RxJavaPlugins.onError(t.getError());
                }
                return;
            }
            if (t.isOnError()) {
                // Upstream is disposed before terminating, so no further notifications are sent
                // after the error.
                upstream.dispose();
                onError(t.getError());
            } else if (t.isOnComplete()) {
                upstream.dispose();
                onComplete();
            } else {
                downstream.onNext(t.getValue());
            }
        }

        @Override
        public void onError(Throwable e) {
            // A second terminal error is never passed downstream twice; it goes to the plugin
            // handler.
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
