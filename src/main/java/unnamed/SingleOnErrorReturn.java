/*
 * Turns an error from the wrapped SingleSource into a success: subscribeActual wraps each observer
 * in OnErrorReturnObserver, which passes onSubscribe and onSuccess straight through. On error it
 * takes the value from valueSupplier applied to the error when that function is non-null,
 * otherwise the fixed returnItem.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

public final class SingleOnErrorReturn<T> extends Single<T> {

    public final SingleSource<? extends T> source;
    public final Function<? super Throwable, ? extends T> valueSupplier;
    public final T returnItem;

    public SingleOnErrorReturn(SingleSource<? extends T> source,
                               Function<? super Throwable, ? extends T> valueSupplier, T value) {
        this.source = source;
        this.valueSupplier = valueSupplier;
        this.returnItem = value;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        source.subscribe(new OnErrorReturnObserver(observer));
    }

    public final class OnErrorReturnObserver implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public OnErrorReturnObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            T v;
            if (valueSupplier != null) {
                try {
                    v = valueSupplier.apply(e);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(new CompositeException(e, ex));
                    return;
                }
            } else {
                v = returnItem;
            }

            // A null result, whether from the supplier or a null returnItem, is reported as a
            // NullPointerException whose cause is the original error.
            if (v == null) {
                NullPointerException npe = new NullPointerException("Value supplied was null");
                npe.initCause(e);
                downstream.onError(npe);
                return;
            }
            downstream.onSuccess(v);
        }

    }
}
