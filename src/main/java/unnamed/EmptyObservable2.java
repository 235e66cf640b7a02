/*
 * An Observable that completes every subscriber immediately without emitting anything, shared
 * through the EMPTY instance; its call() result is always null.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

public final class EmptyObservable2 extends Observable<Object> implements ResultCallable<Object> {
    public static final Observable<Object> EMPTY = new EmptyObservable2();

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);    // 执行完成态
    }

    @Override
    public Object call() {
        return null;
    }
}
