package unnamed;

import org.reactivestreams.Subscription;

/**
 * A single type for callers that need both the RxConsumer and the Subscription roles.
 */
public interface TypedEmitter<T>
        extends RxConsumer<T>, Subscription {}
