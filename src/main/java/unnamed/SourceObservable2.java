package unnamed;

/**
 * Wraps a source and subscribes each observer to it directly.
 *
 * @param <T> the value type
 */
public final class SourceObservable2<T> extends Observable3<T> {
    public final cc2<T> source;

    public SourceObservable2(cc2<T> source) {
        this.source = source;
    }

    /**
     * No wrapping or checks, so the observer gets the source's signals unchanged.
     */
    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
