/*
 * Turns a CompletableSource into a Single: each subscription is forwarded to the source through a
 * SourceObserver. The source's completion becomes a success value, while its error and its
 * Disposable pass straight through.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

public final class SingleFromCompletable<T> extends Single<T> {

    public final CompletableSource source;

    public final T defaultValue;

    public final Callable<? extends T> supplier;

    public SingleFromCompletable(CompletableSource source, Callable<? extends T> supplier, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> t) {
        source.subscribe(new SourceObserver(t));
    }

    public final class SourceObserver implements CompletableObserver {

        public final SingleObserver<? super T> downstream;

        public SourceObserver(SingleObserver<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            T v;

            // The supplier, when given, takes precedence and is called anew on each completion;
            // defaultValue is used only without one. A throwing supplier ends the Single with that
            // error once fatal errors are rethrown.
            if (supplier != null) {
                try {
                    v = supplier.call();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }
            } else {
                v = defaultValue;
            }

            // A null value, from the supplier or from a null defaultValue, becomes a
            // NullPointerException error because a Single may not emit null.
            if (v == null) {
                downstream.onError(new NullPointerException("The value supplied is null"));
            } else {
                downstream.onSuccess(v);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }
    }
}
