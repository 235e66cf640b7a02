package unnamed;

public final class JustSingle<T> extends Observable2<T> {
    public final T value;

    public JustSingle(T value) {
        this.value = value;
    }

    /**
     * Emits value synchronously on subscribe; the handle is already disposed.
     */
    @Override
    public void subscribeActual(ValueObserver<? super T> observer) {
        observer.onSubscribe(DisposableFactory.disposed());
        observer.onSuccess(value);
    }
}
