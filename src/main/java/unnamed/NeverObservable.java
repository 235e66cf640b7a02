package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Observable which does not emit any items and does not terminate.
 */
public final class NeverObservable extends Observable {
    /**
     * One shared instance is enough because it holds no state.
     */
    public static final Observable NEVER_INSTANCE = new NeverObservable();
    @Override
    public void subscribeActual(Observer observer) {

        // The disposable cannot be disposed. No item, error or completion ever follows.
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
