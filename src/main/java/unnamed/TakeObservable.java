/*
 * Limits a stream to its first count items. subscribeActual wraps each downstream observer in a
 * TakeObserver and subscribes that wrapper upstream. The wrapper counts down remaining as items
 * arrive and forwards an item only while the count is still positive. After the item that brings
 * the count to zero, it disposes upstream and completes downstream. The done flag keeps later
 * terminal signals from reaching downstream a second time.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class TakeObservable<T> extends AbstractObservable<T, T> {
    public TakeObservable(UpstreamSource<T> source, long count) {
        super(source);
        this.count = count;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(new TakeObserver<>(observer, count));
    }

    public static final class TakeObserver<T> implements ResultObserver<T>, DisposableResource {
        public final ResultObserver<? super T> downstream;
        public DisposableResource upstream;
        public long remaining;
        public boolean done;

        public TakeObserver(ResultObserver<? super T> downstream, long remaining) {
            this.downstream = downstream;
            this.remaining = remaining;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            // validate rejects a second onSubscribe, so upstream is set once. With a count of
            // zero, downstream never sees this observer: upstream is disposed and downstream gets
            // an empty completion instead.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                if (remaining == 0) {
                    done = true;
                    d.dispose();
                    EmptyDisposable.complete(downstream);
                } else {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T v) {
            if (done) {
                return;
            }
            long r = remaining;
            // remaining is decremented on every call, but the item is forwarded only if it was
            // positive before. For count 2: the first item has r=2, remaining becomes 1 and the
            // item is forwarded; the second has r=1, so last is true, the item is forwarded and
            // the stream completes.
            if (remaining-- > 0) {
                boolean last = (r == 1L);
                downstream.onNext(v);
                // last comes from the saved value r because remaining has already been
                // decremented.
                if (last) {
                    onComplete();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            // Errors after termination go to PluginHooks.onError rather than downstream, which has
            // already had a terminal signal.
            if (done) {
                PluginHooks.onError(t);
                return;
            }
            done = true;
            upstream.dispose();
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                // Disposing upstream stops further items once the count is reached.
                upstream.dispose();
                downstream.onComplete();
            }
        }
    }

    public final long count;
}
