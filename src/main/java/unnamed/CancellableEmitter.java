package unnamed;

import io.reactivex.Emitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Emitter that supports cancellation, resource cleanup and requested-amount tracking.
 */
public interface CancellableEmitter<T> extends Emitter<T> {

    /**
     * @return true if the downstream cancelled the sequence
     */
    boolean isCancelled();
    /**
     * Returns the current number of requested elements.
     * @return the current number of requested elements.
     */
    long requested();

    /**
     * @return a serialized version of this emitter
     */
    CancellableEmitter<T> serialize();

    /**
     * Attempts to emit the given error.
     */
    boolean tryOnError(Throwable t);

    /**
     * Sets a Cancellable as this emitter's cleanup resource, alongside cancellation tracking.
     */
    void setCancellable(Cancellable c);

    /**
     * Sets a Disposable as the cleanup resource, in the same role as setCancellable.
     */
    void setDisposable(Disposable s);
}
