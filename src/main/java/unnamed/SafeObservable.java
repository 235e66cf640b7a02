/*
 * A Completable that subscribes to a source through ObserverWrapper, so the downstream observer
 * receives the wrapper as its Disposable instead of the source's own. Completion and errors pass
 * straight through, while dispose releases the source's Disposable and puts
 * DisposableHelper.DISPOSED in its place.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/**
 * 下游拿到的是包装对象，而不是上游的Disposable
 */
public final class SafeObservable extends Completable{
    public final CompletableSource source;

    public SafeObservable(CompletableSource source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new ObserverWrapper(observer));
    }

    public static final class ObserverWrapper implements CompletableObserver, Disposable {
        public final CompletableObserver downstream;
        public Disposable upstream;
        public ObserverWrapper(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first non-null Disposable; RxJava disposes and reports a
            // second one instead of letting it replace upstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                // The downstream receives this wrapper, so its dispose and isDisposed calls go
                // through the two methods below.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        /**
         * 释放上游，并标记流已经断开
         */
        @Override
        public void dispose() {
            upstream.dispose();
            // After this, isDisposed reads the DISPOSED marker and returns true.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
