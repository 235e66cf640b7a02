/*
 * Maps a source's outcome to a Boolean for a single-value observer. subscribeActual wraps the
 * observer in IsEmptyObserver and subscribes that wrapper upstream. The wrapper turns completion
 * into true and a value into false, and passes errors through unchanged.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Emits true when the source completes without a value and false when it succeeds with one.
 */
public final class SingleIsEmpty<T>  extends ObservableWithUpstream<T, Boolean> {

    public SingleIsEmpty(ObservableSource3<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(SingleObserver2<? super Boolean> observer) {
        source.subscribe(new IsEmptyObserver<T>(observer));
    }

    /**
     * Acts as both the upstream observer and the Disposable handed downstream, so disposing
     * downstream reaches the source through upstream.
     */
    public static final class IsEmptyObserver<T>  implements SingleObserver2<T> , Disposable {
        public final SingleObserver2<? super Boolean> downstream;
        public Disposable upstream;
        public IsEmptyObserver(SingleObserver2<? super Boolean> downstream) {
            this.downstream = downstream;
        }


        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onSuccess(true);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable, and a second or null one is neither
            // stored nor forwarded.
            if(DisposableHelper.validate(this.upstream, d)){
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(false);
        }

    }
}
