/*
 * Captures the first emitted value, disposing upstream and releasing the waiter; an error is
 * recorded only when no value arrived first.
 */
package unnamed;

import io.reactivex.internal.observers.BlockingBaseObserver;

public final class BlockingFirstObserver<T> extends BlockingBaseObserver<T> {
    @Override
    public void onNext(T value) {
        if (this.value == null) {
            this.value = value;
            upstream.dispose();
            countDown();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (value == null) {
            error = e;
        }
        countDown();
    }
}
