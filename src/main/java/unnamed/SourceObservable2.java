package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

/**
 * Wraps a source and subscribes each observer to it directly.
 *
 * @param <T> the value type
 */
public final class SourceObservable2<T> extends Observable<T> {
    public final ObservableSource<T> source;

    public SourceObservable2(ObservableSource<T> source) {
        this.source = source;
    }

    /**
     * No wrapping or checks, so the observer gets the source's signals unchanged.
     */
    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
