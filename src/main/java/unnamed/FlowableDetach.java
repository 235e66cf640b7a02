/*
 * Passes a source's signals through to a downstream subscriber. After completion, error or cancel,
 * it drops both ends by replacing them with EmptyComponent. From then on the upstream and the
 * subscriber no longer hold references to each other through this relay. Requests go straight to
 * the upstream subscription.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EmptyComponent;

public final class FlowableDetach<T> extends AbstractFlowableWithUpstream<T, T> {
    public FlowableDetach(BaseObservable2<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new DetachSubscriber<T>(s));
    }

    public static final class DetachSubscriber<T> implements AdSubscriber<T>, Subscription {

        public Subscriber<? super T> downstream;

        public Subscription upstream;

        public DetachSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate refuses a second subscription when one is already set, so downstream sees
            // onSubscribe only once.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            // The real subscriber is saved locally before the fields are replaced, so it still
            // gets the error. Any later request or cancel then reaches only the empty component.
            Subscriber<? super T> actual = downstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();
            actual.onError(t);
        }

        @Override
        public void onComplete() {
            // Same order as onError: save the subscriber, detach both fields, then signal
            // completion.
            Subscriber<? super T> actual = downstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();
            actual.onComplete();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            // The real subscription is saved before the fields are replaced, so the cancel still
            // reaches the upstream.
            Subscription s = upstream;
            upstream = EmptyComponent.INSTANCE;
            downstream = EmptyComponent.asSubscriber();

            s.cancel();
        }
    }
}
