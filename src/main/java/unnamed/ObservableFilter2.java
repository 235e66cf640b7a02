/*
 * Relays a source but drops the leading run of values that pass the predicate, then emits the
 * first failing value and all later ones without testing them. FilterObserver stands between the
 * source and the downstream, hands itself to the downstream as its disposable, and forwards errors
 * and completion unchanged.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Skips source values while the predicate holds, then relays every value.
 *
 * @param <T> the source and result value type
 */
public final class ObservableFilter2<T> extends AbstractObservable<T, T> {

    public final od2<? super T> predicate;

    public ObservableFilter2(cc2<T> source, od2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> t) {
        source.subscribe(new FilterObserver<T>(t, predicate));
    }

    public static final class FilterObserver<T> implements ResultObserver<T>, tc2 {
        public final ResultObserver<? super T> downstream;

        public final od2<? super T> predicate;

        public tc2 upstream;

        /**
         * Set by the first value that fails the predicate; from then on the predicate is never
         * called again.
         */
        public boolean done;

        public FilterObserver(ResultObserver<? super T> actual, od2<? super T> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(tc2 s) {
            // validate refuses a second onSubscribe, keeping the first upstream.
            if (DisposableHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                downstream.onNext(t);
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // Fatal errors are rethrown; any other failure cancels the upstream and ends the
                // stream with onError, and the value is not emitted.
                vc2.throwIfFatal(ex);
                upstream.dispose();
                downstream.onError(ex);
                return;
            }
            // Example: with predicate x < 3 and source 1, 5, 2, the value 1 is dropped, 5 sets
            // done and is emitted, and 2 passes untested through the early return.
            if (!b) {
                done = true;
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
