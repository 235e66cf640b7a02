package unnamed;

/**
 * A single type for callers that need both the RxConsumer and the Subscription roles.
 */
public interface TypedEmitter<T>
        extends RxConsumer<T>, Subscription {}
