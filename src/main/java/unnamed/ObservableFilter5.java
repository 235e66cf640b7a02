/*
 * Forwards every upstream item to the downstream observer, then passes it to a ThrowingConsumer.
 * When the source is not fused, the consumer runs in onNext; in a fused mode it runs in poll as
 * each item is pulled from the queue. A consumer exception ends the stream through fail in onNext,
 * and is thrown to the caller from poll.
 */
package unnamed;

public final class ObservableFilter5<T> extends AbstractObservable<T, T> {

    public final ThrowingConsumer<? super T> predicate;

    public ObservableFilter5(ObservableSource<T> source, ThrowingConsumer<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> t) {
        source.subscribe(new FilterObserver<>(t, predicate));
    }

    public static final class FilterObserver<T> extends BasicFuseableObserver<T, T> {
        public final ThrowingConsumer<? super T> predicate;

        public FilterObserver(ResultObserver<? super T> actual, ThrowingConsumer<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }
        @Override
        public void onNext(T t) {
            // The item is delivered before the consumer runs, so downstream has already seen an
            // item whose consumer call then fails.
            actual.onNext(t);
            // A sourceMode of 0 means not fused; fused items reach the consumer in poll instead,
            // so the consumer runs once per item either way.
            if (sourceMode == 0) {
                try {
                    predicate.accept(t);
                } catch (Throwable e) {
                    fail(e);
                }
            }
        }

        @Override
        public T poll() throws Exception {
            T v = queue.poll();
            // A null from the queue means no item is ready, so the consumer is skipped and null is
            // returned.
            if (v != null) {
                predicate.accept(v);
            }
            return v;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveFusion(mode);
        }
    }
}
