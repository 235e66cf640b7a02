/*
 * Forwards upstream values but drops each value for which comparer returns true when given the
 * previous key and the new key. Keys are computed by keySelector. Subscribing wraps the downstream
 * observer in DistinctUntilChangedObserver, which keeps the previous key as its state. Without
 * fusion, onNext does the filtering. When sourceMode is nonzero, onNext only passes the signal on,
 * and poll applies the same filter while it drains the queue.
 */
package unnamed;

public final class ObservableDistinctUntilChanged<T, K> extends AbstractObservable<T, T> {

    public final ThrowingMapper<? super T, K> keySelector;

    public final ThrowingBiPredicate<? super K, ? super K> comparer;

    public ObservableDistinctUntilChanged(ObservableSource<T> source, ThrowingMapper<? super T, K> keySelector, ThrowingBiPredicate<? super K, ? super K> comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new DistinctUntilChangedObserver<>(observer, keySelector, comparer));
    }

    public static final class DistinctUntilChangedObserver<T, K> extends BasicFuseableObserver<T, T> {
        public final ThrowingMapper<? super T, K> keySelector;

        public final ThrowingBiPredicate<? super K, ? super K> comparer;

        /**
         * lastKey is replaced on every value, including dropped ones, so each comparison is
         * against the item immediately before it. hasKey separately records that a key exists,
         * because lastKey itself may be null.
         */
        public K lastKey;

        public boolean hasKey;

        public DistinctUntilChangedObserver(Observer2<? super T> actual, ThrowingMapper<? super T, K> keySelector, ThrowingBiPredicate<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public void onNext(T value) {
            if (done) {
                return;
            }

            // In fused mode the value is not examined here; downstream pulls items through poll,
            // where the filtering happens.
            if (sourceMode != 0) {
                downstream.onNext(value);
                return;
            }

            K k;

            try {
                k = keySelector.apply(value);

                if (hasKey) {
                    boolean c = comparer.test(lastKey, k);
                    // Example with identity keys and an equality comparer: inputs 1,1,2,2,1 emit
                    // 1,2,1.
                    lastKey = k;
                    if (c) {
                        return;
                    }
                } else {
                    hasKey = true;
                    lastKey = k;
                }
            } catch (Throwable ex) {
                // If keySelector or comparer throws, the stream ends through fail and the value is
                // not emitted.
                fail(ex);
                return;
            }

            downstream.onNext(value);
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            for (; ; ) {
                T v = queue.poll();
                if (v == null) {
                    return null;
                }

                K k = keySelector.apply(v);

                if (!hasKey) {
                    hasKey = true;
                    lastKey = k;
                    return v;
                }

                // The loop keeps pulling until a value passes or the queue is empty, so poll
                // returns null only when nothing is left, not when it drops an item.
                if (!comparer.test(lastKey, k)) {
                    lastKey = k;
                    return v;
                }

                lastKey = k;
            }

        }
    }
}
