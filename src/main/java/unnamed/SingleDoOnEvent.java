/*
 * Wraps each subscriber in an observer that calls a bi-consumer before forwarding any terminal
 * signal. The consumer gets (value, null) on success, (null, error) on error and (null, null) on
 * completion. The stored upstream is set to DISPOSED at the start of every terminal signal. If the
 * consumer throws during success or completion, the downstream gets onError with that exception
 * instead of the original signal; during an error, both exceptions are combined.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleDoOnEvent<T> extends ObservableWithUpstream<T, T> {
    public final ThrowingBiConsumer<? super T, ? super Throwable> onEvent;

    public SingleDoOnEvent(ObservableSource3<T> source, ThrowingBiConsumer<? super T, ? super Throwable> onEvent) {
        super(source);
        this.onEvent = onEvent;
    }

    @Override
    public void subscribeActual(SingleObserver2<? super T> observer) {
        source.subscribe(new SingleDoOnEventObserver<T>(observer, onEvent));
    }

    /**
     * Sits between the source and the downstream and hands itself to the downstream as its
     * Disposable.
     */
    public static final class SingleDoOnEventObserver<T> implements SingleObserver2<T>, Disposable {
        public final SingleObserver2<? super T> downstream;
        public final ThrowingBiConsumer<? super T, ? super Throwable> onEventConsumer;
        public Disposable upstream;

        public SingleDoOnEventObserver(SingleObserver2<? super T> downstream, ThrowingBiConsumer<? super T, ? super Throwable> onEventConsumer) {
            this.downstream = downstream;
            this.onEventConsumer = onEventConsumer;
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            try {
                this.onEventConsumer.accept(null, null);
            } catch (Throwable ex) {
                // throwIfFatal rethrows fatal errors such as VirtualMachineError; only non-fatal
                // ones are sent downstream.
                Exceptions.throwIfFatal(ex);
                this.downstream.onError(ex);
                return;
            }
            this.downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            this.upstream = DisposableHelper.DISPOSED;
            try {
                this.onEventConsumer.accept(null, e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Example: the source fails with an IOException and the consumer throws
                // IllegalStateException, so the downstream receives one CompositeException holding
                // both.
                e = new CompositeException(e, ex);
            }
            this.downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second subscription: when upstream is already set, it disposes d
            // and reports the error, and the downstream is not notified again.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Set before the consumer runs, so isDisposed returns true during and after the
            // callback.
            this.upstream = DisposableHelper.DISPOSED;
            try {
                this.onEventConsumer.accept(value, null);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                this.downstream.onError(ex);
                return;
            }
            this.downstream.onSuccess(value);
        }
    }
}
