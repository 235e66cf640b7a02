package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyObservable2 extends Observable3<Object> implements ResultCallable<Object> {
    public static final Observable3<Object> EMPTY = new EmptyObservable2();

    /**
     * Each subscriber gets onSubscribe and then onComplete at once, with no items.
     */
    @Override
    public void subscribeActual(Observer2<? super Object> observer) {
        EmptyDisposable.complete(observer);    // 执行完成态
    }

    @Override
    public Object call() {
        return null;
    }
}
