/*
 * A Completable that runs the callable synchronously on subscription. It ignores the result, then
 * signals completion or the thrown error.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableFromCallable extends Completable {

    public final Callable<?> callable;

    public CompletableFromCallable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        // The disposable is handed out before the call, so the subscriber can cancel. Cancelling
        // only suppresses the signals; it does not interrupt the callable.
        Disposable d = Disposables.empty();
        s.onSubscribe(d);

        try {
            callable.call();
        } catch (Throwable e) {
            // Fatal errors are rethrown. A non-fatal error raised after disposal goes to the
            // global RxJavaPlugins handler instead of being lost.
            Exceptions.throwIfFatal(e);
            if (!d.isDisposed()) {
                s.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }

        if (!d.isDisposed()) {
            s.onComplete();
        }
    }
}
