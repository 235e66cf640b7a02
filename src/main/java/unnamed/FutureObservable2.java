/*
 * A Flowable that emits a single value taken from a Future. It blocks the subscribing thread until
 * the future completes or the optional timeout expires.
 */
package unnamed;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import org.reactivestreams.Subscriber;

/**
 * Wraps a Future and awaits its completion before signalling events
 *
 */
public final class FutureObservable2<T> extends Flowable<T> {

    public final Future<? extends T> future;

    public final long timeout;

    public final TimeUnit unit;

    public FutureObservable2(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        // The subscription is handed to the subscriber before blocking so it can request or
        // cancel. An exception, or a null result, is passed to onError; a non-null value is
        // emitted once requested.
        DeferredScalarSubscription<T> deferred = new DeferredScalarSubscription<T>(s);

        s.onSubscribe(deferred);

        T v;

        try {
            if (unit != null) {
                // A null unit means wait without a time limit.
                v = future.get(timeout, unit);
            } else {
                v = future.get();
            }
        } catch (Throwable ex) {
            // Fatal errors are rethrown; others reach onError only if the subscriber has not
            // cancelled.
            Exceptions.throwIfFatal(ex);
            if (!deferred.isCancelled()) {
                s.onError(ex);
            }
            return;
        }

        if (v == null) {
            s.onError(new NullPointerException("The future returned null"));
        } else {
            deferred.complete(v);
        }
    }
}
