package unnamed;

/**
 * Emitter that also exposes its disposal state, a serialized view, and an attachable Disposable or
 * Cancellable.
 */
public interface ValueEmitter<T> extends Emitter<T> {

    boolean tryOnError(Throwable t);

    boolean isDisposed();

    ValueEmitter<T> serialize();

    void setDisposable(Disposable d);

    void setCancellable(Cancellable c);
}
