/*
 * Subscribes to two Single sources and emits true when both succeed with equal values, false when
 * the values differ, or the first error that either source reports. Both inner observers share one
 * CompositeDisposable, a two-slot value array and an AtomicInteger that counts finished sources.
 * Whichever observer brings the count to 2 delivers the single downstream signal.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class SingleEqualsBoolean<T> extends Single<Boolean> {
    public final SingleSource<? extends T> first;
    public final SingleSource<? extends T> second;

    public SingleEqualsBoolean(SingleSource<? extends T> first, SingleSource<? extends T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        final AtomicInteger count = new AtomicInteger();
        // Slot 0 holds the first source's value and slot 1 the second's; each observer writes only
        // its own index.
        final Object[] values = {null, null};

        final CompositeDisposable set = new CompositeDisposable();
        // The composite is handed downstream before the sources are subscribed, so disposing it
        // cancels both sources.
        observer.onSubscribe(set);

        first.subscribe(new EqualsObserver<T>(0, set, values, observer, count));
        second.subscribe(new EqualsObserver<T>(1, set, values, observer, count));
    }

    public static class EqualsObserver<T> implements SingleObserver<T> {
        public final int index;

        public final CompositeDisposable subscriptions;

        public final Object[] values;

        public final SingleObserver<? super Boolean> downstream;

        public final AtomicInteger remaining;

        public EqualsObserver(int index, CompositeDisposable subscriptions, Object[] values, SingleObserver<? super Boolean> downstream, AtomicInteger remaining) {
            this.index = index;
            this.subscriptions = subscriptions;
            this.values = values;
            this.downstream = downstream;
            this.remaining = remaining;
        }

        @Override
        public void onSubscribe(Disposable d) {
            subscriptions.add(d);
        }

        @Override
        public void onSuccess(T value) {
            values[index] = value;

            // Only the second success to arrive sees 2, and it compares the two slots.
            if (remaining.incrementAndGet() == 2) {
                downstream.onSuccess(ObjectHelper.equals(values[0], values[1]));
            }
        }

        @Override
        public void onError(Throwable e) {
            int state;
            do {
                state = remaining.get();
                // A count already at 2 means a result or an error was delivered, so this error
                // goes to the global handler.
                if (state >= 2) {
                    RxJavaPlugins.onError(e);
                    return;
                }
            } while (!remaining.compareAndSet(state, 2));

            // Disposing the composite cancels whichever source is still running.
            subscriptions.dispose();
            downstream.onError(e);
        }
    }
}
