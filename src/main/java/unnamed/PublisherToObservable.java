/*
 * Adapts a Reactive Streams Publisher into an Observable. Each subscription wraps the observer in
 * a PublisherObserver. That observer forwards onNext, onError and onComplete, and hands itself
 * downstream as the Disposable whose dispose cancels the Subscription.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscription;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Observable;
import io.reactivex.Observer;
import org.reactivestreams.Publisher;

public final class PublisherToObservable<T> extends Observable<T> {

    public final Publisher<? extends T> source;

    public PublisherToObservable(Publisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new PublisherObserver<T>(observer));
    }

    public static final class PublisherObserver<T>
            implements FlowableSubscriber<T>, Disposable {
        public final Observer<? super T> subscriber;

        public Subscription subscription;

        public PublisherObserver(Observer<? super T> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void dispose() {
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            // dispose swaps in the CANCELLED marker, so this returns true only after dispose has
            // run.
            return subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;
                // Downstream receives its Disposable before any demand is issued, so it can
                // dispose before the first item arrives. The request is then unbounded because
                // Observable has no backpressure.
                subscriber.onSubscribe(this);
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            subscriber.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            subscriber.onError(t);
        }

        @Override
        public void onComplete() {
            subscriber.onComplete();
        }
    }
}
