package unnamed;

import android.util.SparseIntArray;

import com.facebook.imagepipeline.memory.BasePool;

public abstract class BufferPool extends BasePool<MemoryChunk> {
    public final int[] bucketSizes;

    public BufferPool(MemoryTrimRegistry memoryTrimRegistry, BitmapPool2 poolParams, BitmapPoolTracker poolStatsTracker) {
        super(memoryTrimRegistry, poolParams, poolStatsTracker);

        // SparseIntArray keeps its keys ascending, so bucketSizes is sorted smallest first.
        SparseIntArray bucketSizes = poolParams.bucketSizes;
        this.bucketSizes = new int[bucketSizes.size()];
        for (int i = 0; i < this.bucketSizes.length; ++i) {
            this.bucketSizes[i] = bucketSizes.keyAt(i);
        }

        a();
    }

    @Override
    public int d(int bucketedSize) {
        // Sizes must be positive. Returns the smallest bucket at least that large, or the request
        // itself when it exceeds every bucket. With buckets 4096 and 8192, 5000 gives 8192 and
        // 10000 gives 10000.
        if (bucketedSize <= 0) {
            throw new BasePool.InvalidSizeException(bucketedSize);
        }

        for (int bucketSize : bucketSizes) {
            if (bucketSize >= bucketedSize) {
                return bucketSize;
            }
        }
        return bucketedSize;
    }

    @Override
    public int e(int requestSize) {
        return requestSize;
    }

    @Override
    public int b(MemoryChunk value) {
        Preconditions2.checkNotNull(value);
        return value.getSize();
    }

    @Override
    public boolean c(MemoryChunk value) {
        Preconditions2.checkNotNull(value);
        return !value.isClosed();
    }

    @Override
    public abstract MemoryChunk a(int bucketedSize);

    @Override
    public void a(MemoryChunk value) {
        Preconditions2.checkNotNull(value);
        value.close();
    }

    public int getMinBufferSize() {
        // Throws when no bucket sizes are configured.
        return bucketSizes[0];
    }
}
