package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable
        extends Observable4<Object> {
    public static final Observable4<Object> EMPTY = new EmptyObservable();

    @Override
    public void subscribeActual(Observer2<? super Object> observer) {
        // Subscribers get onSubscribe and then onComplete at once, with no items.
        EmptyDisposable.complete(observer);
    }
}
