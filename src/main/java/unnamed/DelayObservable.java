/*
 * Re-emits each event from an upstream source after a fixed delay, on one scheduler worker created
 * per subscription. subscribeActual places a DelayObserver between the source and the downstream.
 * Every onNext and onComplete becomes a task scheduled after the delay, while onError waits the
 * delay only when delayError is set and is otherwise scheduled at once. The terminal tasks dispose
 * the worker after signalling, and disposing the observer cancels both the upstream and the
 * worker.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;

public final class DelayObservable<T> extends AbstractObservableWithUpstream<T, T> {

    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final boolean delayError;

    public DelayObservable(ObservableSource<T> source, long delay, TimeUnit unit, Scheduler scheduler, boolean delayError) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.delayError = delayError;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        // Without delayError the error task runs with zero delay and can reach the downstream
        // while earlier item tasks are still pending, so only in that case are the calls wrapped
        // in a SerializedObserver.
        Observer<? super T> observer = delayError ? t : new SerializedObserver<T>(t);
        // A new worker for each subscriber keeps this subscription's tasks, and their disposal,
        // apart from other subscriptions.
        Scheduler.Worker w = scheduler.createWorker();
        source.subscribe(new DelayObserver<T>(observer, delay, unit, w, delayError));
    }

    public static final class DelayObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final long delay;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;
        public final boolean delayError;

        public Disposable upstream;

        public DelayObserver(Observer<? super T> actual, long delay, TimeUnit unit, Scheduler.Worker worker, boolean delayError) {
            this.downstream = actual;
            this.delay = delay;
            this.unit = unit;
            this.worker = worker;
            this.delayError = delayError;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reports only the worker's state, so this returns true once a terminal task has
            // disposed the worker, whatever the upstream state.
            return worker.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                this.upstream = d;

                // The downstream receives this observer as its disposable, so one dispose call
                // reaches both the upstream and the worker.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            worker.schedule(new OnNextTask(t), delay, unit);
        }

        @Override
        public void onError(Throwable t) {
            // With a delay of 100 ms, an item arriving at 0 ms is due at 100 ms. An error arriving
            // at 10 ms is due at 10 ms without delayError, ahead of the item, or at 110 ms with
            // it.
            worker.schedule(new OnErrorTask(t), delayError ? delay : 0, unit);
        }

        @Override
        public void onComplete() {
            worker.schedule(new OnCompleteTask(), delay, unit);
        }

        public final class OnNextTask implements Runnable {
            public final T t;

            public OnNextTask(T t) {
                this.t = t;
            }

            @Override
            public void run() {
                downstream.onNext(t);
            }
        }

        public final class OnErrorTask implements Runnable {
            public final Throwable e;

            public OnErrorTask(Throwable e) {
                this.e = e;
            }

            @Override
            public void run() {
                try {
                    downstream.onError(e);
                } finally {
                    // The finally block disposes the worker even if the downstream throws from
                    // onError.
                    worker.dispose();
                }
            }
        }

        public final class OnCompleteTask implements Runnable {
            @Override
            public void run() {
                try {
                    downstream.onComplete();
                } finally {
                    worker.dispose();
                }
            }
        }
    }
}
