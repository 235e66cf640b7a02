/*
 * Passes on only the source items that satisfy a predicate by subscribing a FilterObserver that
 * tests each one. Once requestFusion has negotiated fusion, items are not tested on arrival; poll
 * applies the predicate as downstream pulls from the shared queue.
 */
package unnamed;

public final class ObservableFilter<T> extends AbstractObservable<T, T> {
    public final Predicate<? super T> predicate;

    public ObservableFilter(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> t) {
        source.subscribe(new FilterObserver<>(t, predicate));
    }

    public static final class FilterObserver<T> extends BasicFuseableObserver<T, T> {

        public final Predicate<? super T> predicate;

        public FilterObserver(ResultObserver<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // In fused mode onNext only signals that data is ready; the null tells downstream to
            // call poll, where filtering happens.
            if (sourceMode != 0) {
                actual.onNext(null);
                return;
            }

            boolean result;
            try {
                result = predicate.test(t);
            } catch (Throwable e) {
                // A throwing predicate is handed to fail and the item is not forwarded.
                fail(e);
                return;
            }
            if (result) {
                actual.onNext(t);
            }
        }

        @Override
        public int requestFusion(int mode) {
            return establishFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            // Skips rejected items until one passes or the queue is empty; for queued 1, 2, 3 with
            // an even test, 1 is discarded and 2 returned.
            for (;;) {
                T v = queue.poll();
                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }
    }
}
