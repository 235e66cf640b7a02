/*
 * An Observable that emits no items: each subscriber gets an empty disposable and an immediate
 * onComplete, shared through EMPTY.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class EmptyObservable
        extends Observable<Object> {
    public static final Observable<Object> EMPTY = new EmptyObservable();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
