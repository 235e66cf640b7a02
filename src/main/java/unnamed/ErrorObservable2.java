/*
 * RxJava Observable that, for each subscriber, obtains a throwable from the supplier and signals
 * it through EmptyDisposable.error, which hands the observer an empty disposable and then calls
 * onError. A null result becomes a NullPointerException with the given message. If the supplier
 * throws, that exception is delivered instead, except fatal errors, which throwIfFatal rethrows.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * 一个异常的 Observable
 */
public final class ErrorObservable2 extends Observable {
    public final Callable<? extends Throwable> errorSupplier;

    public ErrorObservable2(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Throwable error;
        try {
            error = ObjectHelper.requireNonNull(errorSupplier.call(), "The error returned is null");
        } catch (Throwable t) {
            error = t;
            Exceptions.throwIfFatal(t);
        }
        EmptyDisposable.error(error, observer);
    }
}
