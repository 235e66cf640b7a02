package unnamed;

import androidx.core.util.Pools.SimplePool;

/**
 * Synchronized pool of objects.
 *
 * @param <T> The pooled type.
 */
public class SynchronizedPool<T> extends SimplePool<T> {
    /**
     * acquire and release both serialize on this one object.
     */
    public final Object lock = new Object();

    /**
     * Creates a new instance.
     *
     * @param maxPoolSize The max pool size.
     */
    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T acquire() {
        // Concurrent acquire and release calls never interleave inside the pool.
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(T instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
