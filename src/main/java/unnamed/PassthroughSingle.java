/*
 * Maybe operator that passes every signal through unchanged. Its observer sits between the two
 * sides: it hands itself to downstream as the Disposable and forwards dispose and isDisposed to
 * the upstream Disposable it stored.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class PassthroughSingle<T> extends AbstractMaybeWithUpstream<T, T> {

    public PassthroughSingle(MaybeSource<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        a.subscribe(new PassthroughObserver<T>(observer));
    }

    public static final class PassthroughObserver<T> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public Disposable upstream;

        public PassthroughObserver(MaybeObserver<? super T> actual) {
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate accepts only the first Disposable. A second one is
            // disposed and reported instead of replacing upstream.
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;

                // Passing this rather than d makes downstream disposal go through dispose() below.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // The DISPOSED sentinel replaces the reference, so the original upstream is released
            // and isDisposed keeps returning true.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
