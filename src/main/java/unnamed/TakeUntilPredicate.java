/*
 * Flowable operator that relays items until the predicate is true for one. That item is still
 * emitted, and then upstream is cancelled and downstream completed. The subscriber also serves as
 * downstream's Subscription, passing request and cancel straight upstream. The done flag stops any
 * signal after a terminal event.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class TakeUntilPredicate<T> extends AbstractFlowableWithUpstream<T, T> {

    public final Predicate<? super T> predicate;

    public TakeUntilPredicate(Flowable<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        b_3.subscribe(new TakeUntilSubscriber<T>(s, predicate));
    }

    public static final class TakeUntilSubscriber<T> implements FlowableSubscriber<T>, Subscription {

        public final Subscriber<? super T> downstream;

        public final Predicate<? super T> predicate;

        public Subscription upstream;

        /**
         * done is set by a terminal event or a matching item. After that, items are ignored,
         * completion is dropped and errors go to RxJavaPlugins.
         */
        public boolean done;

        public TakeUntilSubscriber(Subscriber<? super T> actual, Predicate<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                // Emitting before testing keeps the matching item. With the predicate x > 2 and
                // input 1, 2, 3, 4, the output is 1, 2, 3 and then completion.
                downstream.onNext(t);

                boolean b;

                try {
                    b = predicate.test(t);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    // A predicate that throws cancels upstream, and the error is routed through
                    // onError, which sets done and signals downstream once.
                    upstream.cancel();
                    onError(e);
                    return;
                }
                if (b) {
                    done = true;
                    // Upstream is cancelled before completing, so it stops producing once
                    // downstream has seen its final signal.
                    upstream.cancel();
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (!done) {
                done = true;
                downstream.onError(t);
            } else {
                // A late error cannot go to a downstream that is already terminated, so it goes to
                // the global handler.
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            // Requests pass through unchanged because each upstream item maps to at most one
            // downstream item.
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}
