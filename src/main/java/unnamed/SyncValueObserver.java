/*
 * Keeps the latest onNext value without counting down; onError clears it, keeps the throwable and
 * calls countDown.
 */
package unnamed;

public final class SyncValueObserver<T> extends BlockingGetObserver<T> {

    @Override
    public void onError(Throwable throwable) {
        value = null;
        this.error = throwable;
        countDown();
    }

    @Override
    public void onNext(T t) {
        this.value = t;
    }
}
