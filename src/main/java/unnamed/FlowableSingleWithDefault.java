/*
 * Turns a Publisher into a Single that succeeds with the last item the source emits before
 * completing, or with the default when the source emits nothing. subscribeActual wraps each
 * SingleObserver in a DefaultValueSubscriber. It requests everything, keeps only the newest item
 * and reports to the observer on completion or error. With a null default, an empty source ends in
 * NoSuchElementException.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class FlowableSingleWithDefault<T> extends Single<T> {

    public final Publisher<T> source;

    public final T defaultValue;

    public FlowableSingleWithDefault(Publisher<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DefaultValueSubscriber<T>(observer, defaultValue));
    }

    public static final class DefaultValueSubscriber<T>
            implements FlowableSubscriber<T>, Disposable {
        public final SingleObserver<? super T> downstream;

        public final T defaultValue;

        /**
         * Set in onSubscribe and replaced by CANCELLED after dispose or any terminal event;
         * isDisposed reports true only for that marker.
         */
        public Subscription subscription;

        public T value;

        public DefaultValueSubscriber(SingleObserver<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            // validate rejects a second subscription, so the first one stays the only one stored
            // and driven.
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;

                // The observer gets this disposable before any request, so it can cancel before
                // items start flowing.
                downstream.onSubscribe(this);

                // An unbounded request is used because every item is consumed and only the latest
                // is kept.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // Each item overwrites the previous one; for items 1, 2, 3 followed by completion,
            // onSuccess receives 3.
            value = t;
        }

        @Override
        public void onError(Throwable t) {
            subscription = SubscriptionHelper.CANCELLED;
            // Clearing the stored item means no success can be reported after the error.
            value = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            subscription = SubscriptionHelper.CANCELLED;
            T v = value;
            // A null item cannot be told apart from no item, so the default is used in both cases.
            if (v != null) {
                value = null;
                downstream.onSuccess(v);
            } else {
                v = defaultValue;
                if (v != null) {
                    downstream.onSuccess(v);
                } else {
                    downstream.onError(new NoSuchElementException());
                }
            }
        }
    }
}
