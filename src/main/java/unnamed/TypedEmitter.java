package unnamed;

import io.reactivex.internal.fuseable.QueueFuseable;
import org.reactivestreams.Subscription;

/**
 * A single type for callers that need both the QueueFuseable and the Subscription roles.
 */
public interface TypedEmitter<T>
        extends QueueFuseable<T>, Subscription {}
