/*
 * Applies mapper to every upstream value and forwards the result, wrapping the downstream observer
 * in MapObserver at subscription. In fused mode, mapping happens lazily inside poll instead of
 * onNext.
 */
package unnamed;

public final class ObservableMap<T, U> extends AbstractObservable<T, U> {

    public final ThrowingMapper<? super T, ? extends U> mapper;

    public ObservableMap(ObservableSource<T> source, ThrowingMapper<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer2<? super U> t) {

        source.subscribe(new MapObserver<>(t, mapper));

    }

    public static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {
        public final ThrowingMapper<? super T, ? extends U> mapper;

        public MapObserver(Observer2<? super U> actual, ThrowingMapper<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            if (sourceMode != 0) {
                // In fused mode the null is only a signal that data is ready; downstream fetches
                // the mapped value through poll.
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                // A null mapper result becomes an exception and, like any exception from mapper,
                // ends the stream through fail.
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }

            downstream.onNext(v);
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public U poll() throws Exception {
            T v = queue.poll();
            // A null from the queue means the queue is empty and is returned as null; a null
            // mapper result throws instead, so the two cannot be confused.
            return v != null ? ObjectHelper.requireNonNull(mapper.apply(v), "The mapper function returned a null value.") : null;
        }
    }
}
