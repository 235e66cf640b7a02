package unnamed;

import io.reactivex.ObservableSource;

/**
 * Supplies an observable source.
 *
 * @param <T> the observable's value type
 */
public interface SourceSupplier<T> {
    /**
     * Callers should not assume a new source is returned on each call.
     */
    ObservableSource<T> source();
}
