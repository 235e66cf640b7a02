/*
 * Wraps a Flowable so that three callbacks run at points in each subscription's lifecycle: when
 * the upstream hands over its Subscription, when the downstream requests items, and when the
 * downstream cancels. subscribeActual wraps every downstream Subscriber in a
 * DoOnLifecycleSubscriber. That wrapper acts as the upstream's Subscriber and as the downstream's
 * Subscription. Items and terminal events pass through unchanged, unless the subscribe callback
 * failed. In that case the upstream is cancelled and marked CANCELLED, and later terminal signals
 * are diverted or dropped.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import unnamed.Subscriber;
import unnamed.Subscription;

/**
 * Calls appropriate callback when the upstream or downstream signals or
 * when an operator callback is invoked.
 *
 *
 * @param <T> the source and result value type
 */

public final class FlowableDoOnLifecycle<T> extends AbstractFlowableWithUpstream<T, T> {

    public final Consumer<? super Subscription> onSubscribe;
    public final LongConsumer onRequest;
    public final Action onCancel;

    public FlowableDoOnLifecycle(Flowable<T> source, Consumer<? super Subscription> onSubscribe, LongConsumer onRequest, Action onCancel) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onRequest = onRequest;
        this.onCancel = onCancel;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // Each subscription gets its own wrapper, so the upstream field belongs to one subscriber
        // only.
        source.subscribe(new DoOnLifecycleSubscriber<T>(s, onSubscribe, onRequest, onCancel));
    }

    public static final class DoOnLifecycleSubscriber<T>
            implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super T> downstream;

        public final Consumer<? super Subscription> onSubscribe;

        public final Action onCancel;

        public final LongConsumer onRequest;

        public Subscription upstream;

        public DoOnLifecycleSubscriber(Subscriber<? super T> downstream,
                                Consumer<? super Subscription> onSubscribe,
                                LongConsumer onRequest,
                                Action onCancel) {
            this.downstream = downstream;
            this.onSubscribe = onSubscribe;
            this.onCancel = onCancel;
            this.onRequest = onRequest;
        }

        @Override
        public void onSubscribe(Subscription s) {
            try {
                onSubscribe.accept(s);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                s.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                EmptySubscription.error(e, downstream);
                return;
            }
            // validate keeps the first Subscription and rejects a second onSubscribe. The
            // downstream gets this wrapper, so its request and cancel calls pass through the
            // callbacks.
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
            // After a failed subscribe callback the downstream has already been terminated, so a
            // later upstream error goes to the global plugin handler instead of a second onError.
            if (upstream != SubscriptionHelper.CANCELLED) {
                downstream.onError(t);
            } else {
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (upstream != SubscriptionHelper.CANCELLED) {
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            // A throwing request callback is reported to the global handler, but n is still
            // forwarded upstream, so the downstream's demand is not lost.
            try {
                onRequest.accept(n);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
            upstream.request(n);
        }

        @Override
        public void cancel() {
            // A failing cancel callback is reported globally and the upstream is cancelled
            // regardless.
            try {
                onCancel.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
            upstream.cancel();
        }
    }
}
