/*
 * A Flowable that forwards at most limit items from a Publisher using RxJava's
 * FlowableTake.TakeSubscriber, which then cancels upstream and completes.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableTake;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class TakeFlowable<T> extends Flowable<T> {
    public final Publisher<T> source;
    public final long limit;

    public TakeFlowable(Publisher<T> source, long limit) {
        this.source = source;
        this.limit = limit;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        // Each subscription gets a fresh TakeSubscriber, so the item count is kept per subscriber.
        source.subscribe(new FlowableTake.TakeSubscriber<>(observer, limit));
    }
}
