/*
 * Pool of MemoryChunk buffers whose sizes are snapped to bucket sizes taken from the pool
 * parameters. A request is rounded up to the smallest bucket that fits it. Closed chunks are not
 * reused, and freeing a chunk closes it. Subclasses supply alloc.
 */
package unnamed;

import android.util.SparseIntArray;

import com.facebook.imagepipeline.memory.BasePool;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.imagepipeline.memory.PoolParams;
import com.facebook.imagepipeline.memory.PoolStatsTracker;

public abstract class BufferPool extends BasePool<MemoryChunk> {
    public final int[] bucketSizes;

    public BufferPool(MemoryTrimmableRegistry memoryTrimRegistry, PoolParams poolParams, PoolStatsTracker poolStatsTracker) {
        super(memoryTrimRegistry, poolParams, poolStatsTracker);

        SparseIntArray bucketSizes = poolParams.bucketSizes;
        this.bucketSizes = new int[bucketSizes.size()];
        for (int i = 0; i < this.bucketSizes.length; ++i) {
            // SparseIntArray keeps its keys in ascending order, so this array is sorted, which
            // getBucketedSize and getMinBufferSize rely on.
            this.bucketSizes[i] = bucketSizes.keyAt(i);
        }

        // Runs only once bucketSizes is filled.
        initialize();
    }

    @Override
    public int getBucketedSize(int bucketedSize) {
        if (bucketedSize <= 0) {
            throw new BasePool.InvalidSizeException(bucketedSize);
        }

        // With buckets [1024, 4096], a request of 2000 returns 4096 and a request of 5000 matches
        // no bucket, so 5000 itself is returned.
        for (int bucketSize : bucketSizes) {
            if (bucketSize >= bucketedSize) {
                return bucketSize;
            }
        }
        return bucketedSize;
    }

    @Override
    public int getSizeInBytes(int requestSize) {
        // Sizes are already counted in bytes, so no conversion is needed.
        return requestSize;
    }

    @Override
    public int getBucketedSizeForValue(MemoryChunk value) {
        Preconditions.checkNotNull(value);
        return value.getSize();
    }

    @Override
    public boolean isReusable(MemoryChunk value) {
        Preconditions.checkNotNull(value);
        return !value.isClosed();
    }

    @Override
    public abstract MemoryChunk alloc(int bucketedSize);

    @Override
    public void free(MemoryChunk value) {
        Preconditions.checkNotNull(value);
        value.close();
    }

    public int getMinBufferSize() {
        // Throws if the pool parameters defined no buckets.
        return bucketSizes[0];
    }
}
