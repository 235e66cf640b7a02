/*
 * Turns a single value into a Boolean by testing it against a fixed value. subscribeActual
 * subscribes a new ContainsObserver to source on every call, so each subscriber gets its own
 * upstream subscription. That observer forwards onSubscribe and onError to the downstream observer
 * unchanged. On success it emits the result of comparer.test(item, value), with the upstream item
 * as the first argument.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiPredicate;

/**
 * Emits true if the upstream single items is equal with the provided value
 * by a comparator function.
 * @param <T> the upstream value type
 */
public final class SingleContains<T> extends Single<Boolean> {
    /** The source single. */
    public final SingleSource<T> source;
    /** The value to look for. */
    public final Object value;
    /** The comparator function. */
    public final BiPredicate<Object, Object> comparer;

    public SingleContains(SingleSource<T> source, Object value, BiPredicate<Object, Object> comparer) {
        this.source = source;
        this.value = value;
        this.comparer = comparer;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        source.subscribe(new ContainsObserver(observer));
    }

    public final class ContainsObserver implements SingleObserver<T>{

        public final SingleObserver<? super Boolean> downstream;

        public ContainsObserver(SingleObserver<? super Boolean> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // The upstream Disposable is passed on as it is, so disposing downstream disposes the
            // source subscription.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T t) {
            boolean b;
            try {
                b = comparer.test(t, value);
            } catch (Throwable e) {
                // throwIfFatal rethrows fatal errors. Any other failure of comparer becomes
                // onError, and the return keeps onSuccess from also being called.
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }

            downstream.onSuccess(b);
        }
    }
}
