/*
 * Wraps a single-value source so that each signal first runs a matching callback and then reaches
 * the downstream observer. Each subscription gets its own PeekObserver, which shares the parent's
 * callbacks. onSubscribe comes first, then a terminal signal, and onAfterTerminate runs after the
 * downstream's terminal call. The observer's upstream field doubles as a termination mark: once it
 * is DISPOSED, later success and completion signals are dropped and errors go to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class CallbackPeek<T> extends ObservableWithUpstream<T, T> {
    public final ThrowingConsumer<? super T> onNext;
    public final ThrowingConsumer<? super Throwable> onError;
    public final Action onComplete;
    public final Action onAfterTerminate;
    public final Action onDispose;
    public final ThrowingConsumer<? super Disposable> onSubscribe;

    public CallbackPeek(ObservableSource3<T> source,
            ThrowingConsumer<? super Disposable> onSubscribe,
            ThrowingConsumer<? super T> onNext,
            ThrowingConsumer<? super Throwable> onError,
            Action onComplete,
            Action onAfterTerminate,
            Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super T> observer) {
        source.subscribe(new PeekObserver<>(observer, this));
    }

    public static final class PeekObserver<T> implements SingleObserver2<T>, Disposable {
        public final SingleObserver2<? super T> downstream;
        public final CallbackPeek<T> parent;

        /**
         * Holds the upstream disposable, or the DISPOSED marker once the stream has ended or been
         * disposed.
         */
        public Disposable upstream;

        public PeekObserver(SingleObserver2<? super T> actual, CallbackPeek<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Only the first non-null disposable is accepted; any repeat is rejected.
            if (DisposableHelper.validate(this.upstream, d)) {
                try {
                    parent.onSubscribe.accept(d);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // If the onSubscribe callback throws, the upstream is cancelled and the
                    // downstream still gets a disposable followed by the error, through
                    // EmptyDisposable.error.
                    d.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(ex, downstream);
                    return;
                }
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            try {
                // A throwing onNext turns the success into an error: the value is not delivered,
                // but the onError and onAfterTerminate callbacks still run.
                parent.onNext.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onErrorInternal(e);
                return;
            }

            // The observer is marked before delivery so that a re-entrant or late signal is
            // ignored.
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(t);
            onAfterTerminateInternal();
        }

        @Override
        public void onError(Throwable e) {
            if (upstream == DisposableHelper.DISPOSED) {
                // An error after termination cannot reach the downstream, so it is reported
                // globally.
                RxJavaPlugins.onError(e);
                return;
            }

            onErrorInternal(e);
        }

        public void onErrorInternal(Throwable t) {
            try {
                parent.onError.accept(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // If the onError callback itself throws, the downstream receives both throwables
                // together, for example the source failure plus the callback failure.
                t = new CompositeException(t, e);
            }
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
            onAfterTerminateInternal();
        }

        @Override
        public void onComplete() {
            if (upstream == DisposableHelper.DISPOSED) {
                return;
            }

            try {
                parent.onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                onErrorInternal(e);
                return;
            }

            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
            onAfterTerminateInternal();
        }

        @Override
        public void dispose() {
            try {
                parent.onDispose.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // A failing onDispose is reported globally, but the upstream is still disposed.
                RxJavaPlugins.onError(e);
            }
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        /**
         * Errors here are reported globally because the downstream has already received its
         * terminal signal.
         */
        public void onAfterTerminateInternal() {
            try {
                parent.onAfterTerminate.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }
    }
}
