/*
 * Wraps a single-value source so that a consumer sees each success value only after the downstream
 * observer has received it. Subscribing passes a DoOnSuccessObserver upstream. That observer hands
 * itself downstream as the Disposable, forwards errors unchanged, and routes dispose and
 * isDisposed to the upstream Disposable it stores in onSubscribe.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

public final class DoAfterSuccessSingle<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Consumer<? super T> onSuccess;

    public DoAfterSuccessSingle(SingleSource<T> source, Consumer<? super T> onSuccess) {
        super();
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        source.subscribe(new DoOnSuccessObserver<T>(observer, onSuccess));
    }

    public static final class DoOnSuccessObserver<T> implements SingleObserver<T>, Disposable {

        public final SingleObserver<? super T> downstream;

        public final Consumer<? super T> onSuccess;

        public Disposable upstream;

        public DoOnSuccessObserver(SingleObserver<? super T> observer, Consumer<? super T> onSuccess) {
            this.downstream = observer;
            this.onSuccess = onSuccess;
        }

        /**
         * upstream is set only in onSubscribe, so dispose and isDisposed need onSubscribe to have
         * run first.
         */
        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second Disposable when one is already stored, so only the first
            // subscription is kept and passed downstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        // The callback runs after downstream has the value; its failures go to the global error handler.
        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
            try {
                onSuccess.accept(value);
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown here instead of being sent
                // to the plugin error handler.
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

    }

}
