/*
 * Defines one method that yields a SingleSource of T when called.
 */
package unnamed;

import io.reactivex.SingleSource;

public interface SourceProvider<T> {
    SingleSource<T> source();
}
