/*
 * Runs scheduled work on the calling thread instead of on a pool. Direct scheduling runs the task
 * at once, or after a blocking sleep. A worker puts tasks in a priority queue ordered by due time
 * and then by arrival. The first caller to enqueue drains the queue, while tasks scheduled from
 * inside a running task are only queued and run after it returns. Delayed tasks sleep on the
 * draining thread until they are due, and the worker's disposed flag stops both draining and
 * pending delayed actions.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.Scheduler;
import io.reactivex.Scheduler.Worker;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Executes work immediately on the current thread.
 */
public final class TrampolineScheduler extends Scheduler {

    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    public static TrampolineScheduler instance() {
        return INSTANCE;
    }

    @Override
    public Worker createWorker() {
        return new TrampolineWorker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run) {
        // The task has already finished when this returns, so there is nothing left to cancel.
        RxJavaPlugins.onSchedule(run).run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        try {
            // This blocks the caller for the whole delay. If the sleep is interrupted, the task is
            // skipped, the interrupt flag is restored and the exception goes to RxJavaPlugins.
            unit.sleep(delay);
            RxJavaPlugins.onSchedule(run).run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxJavaPlugins.onError(ex);
        }
        return EmptyDisposable.INSTANCE;
    }

    public static final class TrampolineWorker extends Worker implements Disposable {

        /**
         * Ordered by TimedRunnable.compareTo: earliest execTime first, then lowest arrival count.
         */
        public final PriorityBlockingQueue<TimedRunnable> queue;

        /**
         * Counts enqueue calls that are not yet drained. Only the caller that moves it from 0 runs
         * the drain loop.
         */
        public final AtomicInteger wip;

        /**
         * Gives each task a rising sequence number, so tasks due at the same millisecond run in
         * the order they were scheduled.
         */
        public final AtomicInteger counter;

        public volatile boolean disposed;

        public TrampolineWorker() {
            this.queue = new PriorityBlockingQueue<TimedRunnable>();
            this.wip = new AtomicInteger();
            this.counter = new AtomicInteger();
        }

        @Override
        public Disposable schedule(Runnable action) {
            return enqueue(action, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {

            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delayTime);

            // The queue key is the due time, but DelayedRunnable still sleeps when it is polled
            // early. A delayed task at the head of the queue holds up everything behind it.
            return enqueue(new DelayedRunnable(action, this, execTime), execTime);
        }

        public Disposable enqueue(Runnable action, long execTime) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }

            TimedRunnable timedRunnable = new TimedRunnable(action, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);

            // Worked example: task A is enqueued and wip goes 0→1, so this call drains. A
            // schedules B, wip goes 1→2, and B's call returns at once. The loop then runs B. On
            // empty polls wip drops 2→1 and then 1→0, and the loop exits.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                // this thread will drain the queue and execute all runnables, including
                // newly added ones.

                for (;;) {
                    if (disposed) {
                        // Disposal drops every queued task but does not stop a task that is
                        // already running.
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        // Subtracts only the work already seen. If another enqueue added to wip
                        // meanwhile, the result is non-zero and the loop polls again.
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                        continue;
                    }
                    // Tasks cancelled through their DisposeTask are skipped even when they were
                    // polled before being removed.
                    if (!polled.disposed) {
                        polled.run.run();
                    }
                }

            }
            // another call is draining the queue; disposing drops this task from it
            return Disposables.fromRunnable(new DisposeTask(timedRunnable));
        }

        @Override
        public void dispose() {
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        public final class DisposeTask implements Runnable {
            public final TimedRunnable timed;

            public DisposeTask(TimedRunnable timed) {
                this.timed = timed;
            }

            @Override
            public void run() {
                // The flag covers the race where the drain loop polled the task before it could be
                // removed.
                timed.disposed = true;
                queue.remove(timed);
            }
        }
    }

    public static final class TimedRunnable implements Comparable<TimedRunnable> {
        public final Runnable run;
        public final long execTime;
        public final int count;

        public volatile boolean disposed;

        public TimedRunnable(Runnable run, Long execTime, int count) {
            this.run = run;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable o) {
            // execTime is compared first. The arrival count breaks ties, which keeps equal-time
            // tasks in FIFO order.
            int result = ObjectHelper.compare(execTime, o.execTime);
            if (result == 0) {
                return ObjectHelper.compare(count, o.count);
            }
            return result;
        }
    }

    public static final class DelayedRunnable implements Runnable {

        public final Runnable action;

        public final TrampolineWorker worker;

        public final long execTime;

        public DelayedRunnable(Runnable action, TrampolineWorker worker, long execTime) {
            this.action = action;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // The disposed flag is checked before and after the sleep, so disposing the worker
            // while the action waits means the action never runs.
            if (!worker.disposed) {
                long timeNow = worker.now(TimeUnit.MILLISECONDS);
                if (execTime > timeNow) {
                    try {
                        Thread.sleep(execTime - timeNow);
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        RxJavaPlugins.onError(ex);
                        return;
                    }
                }

                if (!worker.disposed) {
                    action.run();
                }
            }
        }
    }
}
