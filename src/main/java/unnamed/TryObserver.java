package unnamed;

import io.reactivex.FlowableSubscriber;

/**
 * Lets a source learn whether each value was taken or dropped.
 */
public interface TryObserver<T> extends FlowableSubscriber<T> {
    /**
     * Offers a value to this subscriber.
     *
     * @param t the item emitted by the Subscription
     * @return {@code true} if the value was consumed,
     * {@code false} if dropped
     */
    boolean tryOnNext(T t);
}
