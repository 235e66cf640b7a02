/*
 * Adapts a downstream Reactive Streams Subscriber into one that accepts upstream items, for custom
 * operators.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public interface SubscriberOperator<Downstream, Upstream> {

  Subscriber<? super Upstream> apply(Subscriber<? super Downstream> upstream) throws Exception;
}
