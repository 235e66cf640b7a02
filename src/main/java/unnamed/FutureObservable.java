/*
 * Turns a Future into a Maybe that blocks the subscribing thread until the future finishes or the
 * timeout runs out. It then emits the value, completes empty on null, or signals the error.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;

/**
 * 超时等待Future
 */
public final class FutureObservable<T> extends Maybe<T> {
    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public FutureObservable(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        // Disposing this handle stops later signals but neither cancels the future nor interrupts
        // a wait already under way.
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            T value;
            try {
                // A timeout of zero or less waits with no limit; for example, 500 with
                // MILLISECONDS gives up after half a second with a TimeoutException.
                if (this.timeout <= 0L) {
                    value = future.get();
                } else {
                    value = future.get(timeout, unit);
                }
            } catch (Throwable ex) {
                Throwable t = ex;
                // The task's own failure is unwrapped from ExecutionException, while timeout and
                // interrupt exceptions pass on as they are.
                if (ex instanceof ExecutionException) {
                    t = ex.getCause();
                }
                Exceptions.throwIfFatal(t);
                if (!d.isDisposed()) {
                    observer.onError(t);
                }
                return;
            }
            if (!d.isDisposed()) {
                if (value == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(value);
                }
            }
        }
    }
}
