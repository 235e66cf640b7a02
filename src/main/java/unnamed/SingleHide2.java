/*
 * Passes each subscriber straight to the source without any wrapping observer, so signals reach it
 * unchanged.
 */
package unnamed;

public final class SingleHide2<T> extends ObservableWithUpstream<T, T> {
    public SingleHide2(ObservableSource3<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(SingleObserver2<? super T> observer) {
        source.subscribe(observer);
    }
}
