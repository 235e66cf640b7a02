package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An Observable that doesn't emit any items or a terminal event.
 */
public final class NeverObservable2 extends Observable<Object> {

    /**
     * Holds no state, so a single shared instance serves every subscriber.
     */
    public static final Observable<Object> INSTANCE = new NeverObservable2();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        // Hands over a disposable and then never calls onNext, onError or onComplete.
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
