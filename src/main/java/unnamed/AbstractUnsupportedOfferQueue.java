/*
 * Base for SimpleQueue implementations that are only read from: both offer overloads are final and
 * always throw UnsupportedOperationException.
 */
package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

public abstract class AbstractUnsupportedOfferQueue<T> implements SimpleQueue<T> {

    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
