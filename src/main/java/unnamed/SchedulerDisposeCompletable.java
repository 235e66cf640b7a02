/*
 * Wraps a Completable source so that dispose marks the subscription disposed at once but runs the
 * upstream dispose on the given scheduler. Until then, terminal signals pass straight through to
 * the downstream observer. After dispose, completion is dropped and errors go to the global
 * RxJavaPlugins handler.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class SchedulerDisposeCompletable extends Completable {
    public final CompletableSource source;
    public final Scheduler scheduler;

    public SchedulerDisposeCompletable(CompletableSource source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new SchedulerDisposeObserver(observer, scheduler));
    }

    public static final class SchedulerDisposeObserver implements CompletableObserver, Disposable, Runnable {
        public final CompletableObserver downstream;
        public final Scheduler scheduler;
        public Disposable upstream;



        public volatile boolean disposed;

        public SchedulerDisposeObserver(CompletableObserver downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate accepts only the first Disposable and rejects any later one, so upstream is
            // set once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable t) {
            // An error after dispose can no longer go downstream, so it is reported globally
            // instead of being lost.
            if (disposed) {
                RxJavaPlugins.onError(t);
                return;
            }
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (disposed) {
                return;
            }
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // The flag is set before scheduling, so signals that arrive while the scheduled
            // dispose is pending are already filtered.
            disposed = true;
            scheduler.scheduleDirect(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        // runs on the scheduler and disposes the upstream there
        @Override
        public void run() {
            upstream.dispose();
            // Replacing the reference marks the upstream as disposed.
            upstream = DisposableHelper.DISPOSED;
        }
    }
}
