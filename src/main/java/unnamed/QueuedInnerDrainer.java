/*
 * Receives value, error and completion signals from inner queued observers, plus a separate drain
 * call.
 */
package unnamed;

import io.reactivex.internal.observers.InnerQueuedObserver;

public interface QueuedInnerDrainer<T> {

    void innerNext(InnerQueuedObserver<T> inner, T value);

    void innerError(InnerQueuedObserver<T> inner, Throwable e);

    void innerComplete(InnerQueuedObserver<T> inner);

    void drain();
}
