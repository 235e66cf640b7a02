package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Observable which does not emit any items and does not terminate.
 */
public final class NeverObservable extends Observable4 {
    /**
     * One shared instance is enough because it holds no state.
     */
    public static final Observable4 NEVER_INSTANCE = new NeverObservable();
    @Override
    public void subscribeActual(Observer2 observer) {

        // The disposable cannot be disposed. No item, error or completion ever follows.
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
