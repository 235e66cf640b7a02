package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Signals the given error to every observer as soon as it subscribes.
 */
public final class ErrorObservable extends Observable {

    public final Throwable error;

    public ErrorObservable(Throwable error) {
        this.error = error;
    }

    @Override
    public void subscribeActual(Observer observer) {
        // The observer receives an empty disposable and then onError at once. It gets no items and
        // no onComplete.
        EmptyDisposable.error(error, observer);
    }
}
