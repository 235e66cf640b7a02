/*
 * Turns a success-or-error source into a completion-only signal. Each subscriber is wrapped in
 * IgnoreElementObserver, which turns onSuccess into onComplete and passes onComplete and onError
 * through. The wrapper keeps the upstream Disposable so that downstream dispose and isDisposed act
 * on the source. On a terminal signal it swaps that reference for DISPOSED.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * 忽略成功值，只向下游传递完成或错误。
 */
public final class MaybeIgnoreElement<T>
    extends ObservableWithUpstream<T, T> {

    public MaybeIgnoreElement(ObservableSource3<T> source) {
        super(source);
        }

    @Override
    public void subscribeActual(SingleObserver2<? super T> observer) {
        source.subscribe(new IgnoreElementObserver<>(observer));
        }

    public static final class IgnoreElementObserver<T> implements SingleObserver2<T>, Disposable {

        public final SingleObserver2<? super T> downstream;

        public Disposable upstream;

        public IgnoreElementObserver(SingleObserver2<? super T> observer) {
            downstream = observer;
            }

        @Override
        public void dispose() {
            // The upstream is disposed before its reference is replaced, since after the swap it
            // can no longer be reached.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
            }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
            }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
            }

        @Override
        public void onError(Throwable throwable) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(throwable);
            }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts d only while upstream is still null; otherwise it disposes d and
            // reports the duplicate subscription, leaving the first one in place.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
                }
            }

        @Override
        public void onSuccess(T t) {
            // The success value is dropped; downstream sees the same onComplete as for an empty
            // source.
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
            }
        }
    }
