/*
 * A Reactive Streams Subscriber that redeclares onSubscribe and adds no members.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface AdSubscriber<T> extends Subscriber<T> {
    @Override
    void onSubscribe(Subscription s);
}
