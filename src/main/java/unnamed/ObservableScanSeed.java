package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Takes a seed from the supplier and subscribes the source with it and the accumulator.
 *
 * @param <T> the source value type
 * @param <R> the result value type
 */
public final class ObservableScanSeed<T, R> extends Single<R> {

    public final ObservableSource<T> source;

    public final BiFunction<R, ? super T, R> accumulator;

    public final Callable<R> seedSupplier;

    public ObservableScanSeed(ObservableSource<T> source, Callable<R> seedSupplier, BiFunction<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public void subscribeActual(SingleObserver<? super R> t) {
        // A fresh seed is taken per subscription, so subscribers never share accumulator state.
        R r;

        try {
        	r = ObjectHelper.requireNonNull(seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable e) {
            // A null or failing seed goes to the observer as an error, and the source is then
            // never subscribed.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, t);
            return;
        }

        source.subscribe(new ObservableScan.ScanObserver<>(
        		t,
                accumulator, r));
    }

}
