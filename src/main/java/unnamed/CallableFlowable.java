/*
 * Emits the one value a Callable returns, or its exception, each time something subscribes. The
 * class also implements Callable, so a caller can get the value synchronously.
 */
package unnamed;

import io.reactivex.internal.subscriptions.DeferredScalarSubscription;

import java.util.concurrent.Callable;
import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

public final class CallableFlowable<T> extends Flowable<T> implements Callable<T> {

    /** The callable to be called. */
    public final Callable<? extends T> callable;

    public CallableFlowable(Callable<? extends T> callable) {
        this.callable = callable;
    }


    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        DeferredScalarSubscription<T> deferred = new DeferredScalarSubscription<T>(s);
        // The subscription is handed out before the callable runs, so the subscriber can cancel or
        // request while the value is being computed.
        s.onSubscribe(deferred);

        T value;

        try {
            // A null result becomes a NullPointerException and takes the error path below.
            value = ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A subscriber that has already cancelled must not get signals, so the error goes to
            // the global RxJavaPlugins handler.
            if (deferred.isCancelled()) {
                RxJavaPlugins.onError(e);
            } else {
                s.onError(e);
            }
            return;
        }

        // DeferredScalarSubscription delivers the value and completes only once downstream has
        // requested, and never after cancellation.
        deferred.complete(value);
    }

    @Override
    public T call() throws Exception {
        // Each call runs the wrapped callable again; no result is cached between calls.
        return ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
    }
}
