package unnamed;

/**
 * Base for queues whose offer methods are final and always throw UnsupportedOperationException.
 */
public abstract class AbstractUnsupportedOfferQueue<T> implements Queue<T> {

    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
