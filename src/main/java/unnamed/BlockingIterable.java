/*
 * Turns an ObservableSource into a blocking Iterable. Each iterator() call subscribes a new
 * BlockingIterator to the materialized source, so items, the error and completion all arrive
 * through onNext as Notifications. onNext parks the newest unconsumed notification in an
 * AtomicReference and releases the semaphore when that slot was empty. hasNext blocks on the
 * semaphore, takes the notification and caches it in iteratorValue until next() consumes it.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.util.BlockingHelper;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.plugins.RxJavaPlugins;

public final class BlockingIterable<T> implements Iterable<T> {
    public final ObservableSource<T> source;

    public BlockingIterable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        BlockingIterator<T> bi = new BlockingIterator();
        Observable.wrap(source).materialize().subscribe(bi);
        return bi;
    }

    public static final class BlockingIterator<T> extends DisposableObserver<Notification<T>> implements Iterator<T> {
        public final Semaphore signal;
        /**
         * Hand-off slot between onNext and hasNext; null means nothing is waiting, so a permit is
         * released only on a null-to-value change.
         */
        public final AtomicReference<Notification<T>> value = new AtomicReference();
        public Notification<T> iteratorValue;

        public BlockingIterator() {
            this.signal = new Semaphore(0);
        }

        @Override
        public boolean hasNext() {
            // A cached error notification is rethrown on this call and on every later call.
            if (this.iteratorValue != null && this.iteratorValue.isOnError()) {
                throw ExceptionHelper.wrapOrThrow(this.iteratorValue.getError());
            } else {
                if (this.iteratorValue == null) {
                    try {
                        BlockingHelper.verifyNonBlocking();
                        this.signal.acquire();
                        Notification<T> v = this.value.getAndSet(null);
                        this.iteratorValue = v;
                        if (v.isOnError()) {
                            throw ExceptionHelper.wrapOrThrow(v.getError());
                        }
                    } catch (InterruptedException e) {
                        // On interrupt, cancel the upstream and cache an error notification so
                        // later calls rethrow instead of blocking again.
                        this.dispose();
                        this.iteratorValue = Notification.createOnError(e);
                        throw ExceptionHelper.wrapOrThrow(e);
                    }
                }

                // An OnComplete notification stays cached, so every later call returns false
                // without blocking.
                return this.iteratorValue.isOnNext();
            }
        }

        @Override
        public T next() {
            if (this.hasNext()) {
                T v = this.iteratorValue.getValue();
                // Clearing the cache makes the next hasNext wait for a fresh notification.
                this.iteratorValue = null;
                return v;
            } else {
                throw new NoSuchElementException();
            }
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Read-only iterator.");
        }

        @Override
        public void onNext(Notification<T> t) {
            boolean wasNotAvailable = this.value.getAndSet(t) == null;
            if (wasNotAvailable) {
                this.signal.release();
            }
        }

        @Override
        public void onError(Throwable t) {
            // Materialized errors come through onNext; whatever reaches here goes to the global
            // RxJavaPlugins handler.
            RxJavaPlugins.onError(t);
        }

        @Override
        public void onComplete() {
        }
    }
}
