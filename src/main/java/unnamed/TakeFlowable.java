package unnamed;

import io.reactivex.internal.operators.flowable.FlowableTake;

public final class TakeFlowable<T> extends SingleSource<T> {
    public final Publisher<T> source;
    public final long limit;

    public TakeFlowable(Publisher<T> source, long limit) {
        this.source = source;
        this.limit = limit;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        // Each subscription gets its own TakeSubscriber, which forwards at most limit items to
        // observer.
        source.subscribe(new FlowableTake.TakeSubscriber<>(observer, limit));
    }
}
