package unnamed;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.cache.common.CacheKey;

public class MemoryCacheFactory2 {
    public static BufferCache<CacheKey, PooledByteBuffer> get(
            ResourceProvider<CacheConfig> cacheConfigProvider,
            MemoryTrimRegistry memoryTrimRegistry)
    {
        // Each entry is weighed by its buffer's own byte size.
        BufferSizer<PooledByteBuffer> bufferSizeCalculator =  new BufferSizer<PooledByteBuffer>() {
            @Override
            public int getSizeInBytes(PooledByteBuffer value) {
                return value.size();
            }
        };

        MemoryTrimStrategy strategy = new NativeMemoryTrimStrategy();

        BufferCache<CacheKey, PooledByteBuffer> internalCache = new BufferCache<>(
                bufferSizeCalculator,
                strategy,
                cacheConfigProvider);

        // Registered before returning, so trim requests sent through memoryTrimRegistry reach this
        // cache.
        memoryTrimRegistry.registerMemoryTrimmable(internalCache);

        return internalCache;
    }
}
