/*
 * Base for a Flowable subscriber that sits between an upstream and a downstream and can also act
 * as a fusible queue toward the downstream. onSubscribe keeps the upstream, remembers it as a
 * queue when it supports fusion, then announces itself downstream. establishFusion lets subclasses
 * negotiate a fusion mode with that queue. The done flag keeps terminal signals from reaching the
 * downstream twice.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.fuseable.QueueSubscription;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class FusionSubscriber<T, R> implements FlowableSubscriber<T>, QueueSubscription<R> {

    public QueueSubscription<T> queueSubscription;

    public final Subscriber<? super R> downstream;

    public Subscription upstream;

    public boolean done;

    public int sourceMode;

    public FusionSubscriber(Subscriber<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // validate lets only the first subscription through; a later one is cancelled instead.
        if (SubscriptionHelper.validate(upstream, subscription)) {
            upstream = subscription;
            if (subscription instanceof QueueSubscription) {
                queueSubscription = (QueueSubscription<T>)subscription;
            }

            // When a subclass returns false, neither the downstream's onSubscribe nor
            // afterSubscribe runs here.
            if (shouldEmitOnSubscribe()) {
                downstream.onSubscribe(this);
                afterSubscribe();
            }
        }
    }

    /**
     * Returning false keeps onSubscribe from being forwarded downstream.
     */
    public boolean shouldEmitOnSubscribe() {
        return true;
    }

    public void afterSubscribe() {
    }

    @Override
    public void onError(Throwable t) {
        // An error after termination goes to the global RxJava error handler instead of the
        // downstream.
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    /**
     * Rethrows fatal errors, cancels the upstream and signals the error.
     */
    public final void fail(Throwable e) {
        Exceptions.throwIfFatal(e);
        upstream.cancel();
        onError(e);
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    public void cancel() {
        upstream.cancel();
    }

    public final int establishFusion(int mode) {
        QueueSubscription<T> qs = queueSubscription;
        if (qs != null) {
            // mode bit 4 rules out fusion with the upstream
            if ((mode & 4) == 0) {
                // For example, a request of 3 goes upstream and an answer of 1 is stored in
                // sourceMode, while a request of 7 has bit 4 set and returns 0 without asking. An
                // answer of 0 leaves sourceMode as it was.
                int m = qs.requestFusion(mode);
                if (m != 0) {
                    sourceMode = m;
                }
                return m;
            }
        }
        return 0;
    }

    @Override
    public final boolean offer(R value) {
        // Values arrive only through the upstream, so offering into this queue is rejected.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final boolean offer(R v1, R v2) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public boolean isEmpty() {
        // Reads queueSubscription, which is set only when the upstream is a QueueSubscription, so
        // this method and clear assume fusion with such an upstream.
        return queueSubscription.isEmpty();
    }

    public void clear() {
        queueSubscription.clear();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }
}
