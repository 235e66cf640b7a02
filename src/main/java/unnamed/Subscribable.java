/*
 * A source that hands its single result or error to a SingleObserver.
 */
package unnamed;

import io.reactivex.SingleObserver;

public interface Subscribable<T> {

    void subscribe(SingleObserver<? super T> observer);

}
