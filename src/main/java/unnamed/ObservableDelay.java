/*
 * Wraps a single-value source so its result reaches the observer later on a Scheduler: success
 * always waits delay units, while an error waits only when delayError is true and is otherwise
 * scheduled with 0. One SequentialDisposable is handed to the observer first and then holds, in
 * turn, the source's disposable and the scheduled task's, so disposing it cancels whichever stage
 * is active.
 */
package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

/**
 * Delays the success signal from the source via a Scheduler; the error signal
 * is delayed as well only when delayError is set.
 *
 * @param <T> the value type
 */
public final class ObservableDelay<T> extends Single<T> {

    public final SingleSource<? extends T> source;

    public final long delay;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public final boolean delayError;

    public ObservableDelay(SingleSource<? extends T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        SequentialDisposable sd = new SequentialDisposable();
        // The observer gets sd before the source is subscribed, so it can dispose even before the
        // upstream disposable arrives.
        observer.onSubscribe(sd);

        source.subscribe(new DelayObserver(sd, observer));
    }

    public final class DelayObserver implements SingleObserver<T> {

        public final SequentialDisposable sd;

        public final SingleObserver<? super T> observer;

        public DelayObserver(SequentialDisposable sd, SingleObserver<? super T> observer) {
            this.sd = sd;
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            sd.replace(d);
        }

        @Override
        public void onSuccess(final T value) {
            // Replacing the upstream disposable with the task's lets a later dispose cancel the
            // pending delivery; the value is emitted on the scheduler's thread.
            sd.replace(scheduler.scheduleDirect(new OnSuccessTask(value), delay, unit));
        }

        @Override
        public void onError(final Throwable e) {
            // Example: delay 500 with delayError false schedules the error at 0 units, so it goes
            // out at once on the scheduler instead of after 500.
            sd.replace(scheduler.scheduleDirect(new OnErrorTask(e), delayError ? delay : 0L, unit));
        }

        public final class OnSuccessTask implements Runnable {
            public final T value;

            public OnSuccessTask(T value) {
                this.value = value;
            }

            @Override
            public void run() {
                observer.onSuccess(value);
            }
        }


        public final class OnErrorTask implements Runnable {

            public final Throwable e;


            public OnErrorTask(Throwable e) {
                this.e = e;
            }

            @Override
            public void run() {
                observer.onError(e);
            }
        }
    }

}
