package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;
import io.reactivex.Scheduler;
import io.reactivex.Scheduler.Worker;
import io.reactivex.internal.schedulers.NewThreadWorker;

/**
 * Scheduler whose workers are built on the given thread factory.
 * <p>
 * The default factory takes its thread priority from the <code>rx2.newthread-priority</code> system
 * property, {@link Thread#NORM_PRIORITY} if unset, kept between {@link Thread#MIN_PRIORITY}
 * and {@link Thread#MAX_PRIORITY}.
 */
public final class NewThreadScheduler extends Scheduler {

    public static final RxThreadFactory THREAD_FACTORY;
    static final String THREAD_NAME_PREFIX = "RxNewThreadScheduler";
    static final String KEY_NEWTHREAD_PRIORITY = "rx2.newthread-priority";

    static {
        // Clamped to 1..10: a property of 15 gives 10 and 0 gives 1. An unset or non-numeric value
        // gives 5.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger(KEY_NEWTHREAD_PRIORITY, Thread.NORM_PRIORITY)));

        THREAD_FACTORY = new RxThreadFactory(THREAD_NAME_PREFIX, priority);
    }

    public final ThreadFactory threadFactory;
    /**
     * Constructs a NewThreadScheduler with the default thread factory.
     */
    public NewThreadScheduler() {
        // The property is read once in the static block, so changing it later has no effect on
        // this factory.
        this(THREAD_FACTORY);
    }

    /**
     * Constructs a NewThreadScheduler with the given thread factory.
     * @param threadFactory the thread factory to use
     */
    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Worker createWorker() {
        // Each worker gets its own NewThreadWorker built on the same factory.
        return new NewThreadWorker(threadFactory);
    }
}
