/*
 * Extends the reactive Emitter with non-throwing error delivery, a disposal check, serialization
 * and hooks to attach a resource or cancel action.
 */
package unnamed;

import io.reactivex.Emitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface ValueEmitter<T> extends Emitter<T> {

    boolean tryOnError(Throwable t);

    boolean isDisposed();

    ValueEmitter<T> serialize();

    void setDisposable(Disposable d);

    void setCancellable(Cancellable c);
}
