/*
 * Wraps a source so that each subscriber reaches it through a new DoOnLifecycleObserver, which
 * also receives the onSubscribe consumer and the onDispose action; the source is subscribed once
 * per subscribeActual call.
 */
package unnamed;

public final class ObservableDoOnLifecycle2<T> extends AbstractObservable<T, T> {

    public final ThrowingConsumer<? super Disposable> onSubscribe;
    public final Action onDispose;

    public ObservableDoOnLifecycle2(Observable3<T> source,
                                    ThrowingConsumer<? super Disposable> onSubscribe,
                                    Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> s) {
        source.subscribe(new DoOnLifecycleObserver<T>(s, onSubscribe, onDispose));
    }
}
