/*
 * Wraps a Single so that a callback sees the upstream Disposable before the downstream observer
 * does. subscribeActual wraps each incoming observer in DoOnSubscribeObserver and subscribes that
 * wrapper to the source. The wrapper runs the callback, then forwards onSubscribe, success and
 * error signals. If the callback throws, upstream is disposed, downstream receives the error, and
 * the done flag suppresses any later signal.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class DoOnSubscribeSingle<T> extends Single<T> {
    public final SingleSource<T> source;

    public final Consumer<? super Disposable> onSubscribe;

    public DoOnSubscribeSingle(SingleSource<T> source, Consumer<? super Disposable> onSubscribe) {
        this.source = source;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new DoOnSubscribeObserver<T>(observer, onSubscribe));
    }

    public static final class DoOnSubscribeObserver<T> implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public final Consumer<? super Disposable> onSubscribe;

        /**
         * Set only when the callback fails. After that, onSuccess is dropped and onError goes to
         * RxJavaPlugins, so downstream never gets a second terminal signal.
         */
        public boolean done;

        public DoOnSubscribeObserver(SingleObserver<? super T> actual, Consumer<? super Disposable> onSubscribe) {
            this.downstream = actual;
            this.onSubscribe = onSubscribe;
        }

        @Override
        public void onSubscribe(Disposable d) {
            try {
                onSubscribe.accept(d);
            } catch (Throwable ex) {
                // Fatal JVM errors are rethrown here instead of being delivered downstream.
                Exceptions.throwIfFatal(ex);
                done = true;
                d.dispose();
                // EmptyDisposable.error calls downstream onSubscribe and then onError, so the
                // observer still sees the usual signal order.
                EmptyDisposable.error(ex, downstream);
                return;
            }

            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            if (done) {
                return;
            }
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            downstream.onError(e);
        }
    }
}
