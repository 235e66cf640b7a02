/*
 * Observable source that emits no items and signals an error to each subscriber, getting the
 * Throwable from the supplier again at every subscription.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Signals the Throwable returned by a Callable to the observer.
 */
public final class ObservableError<T> extends Observable<T> {
    public final Callable<? extends Throwable> supplier;

    public ObservableError(Callable<? extends Throwable> supplier) {
        this.supplier = supplier;
    }

    @Override public void subscribeActual(Observer<? super T> observer) {
        Throwable error;
        try {
            // A null from the supplier makes requireNonNull throw, and that exception is then sent
            // as the error.
            error = ObjectHelper.requireNonNull(supplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            error = t;
            // Fatal errors are rethrown rather than delivered; any other Throwable from call()
            // becomes the signaled error.
            Exceptions.throwIfFatal(error);
        }
        // EmptyDisposable hands the observer an already-disposed Disposable before calling
        // onError.
        EmptyDisposable.error(error, observer);
    }
}
