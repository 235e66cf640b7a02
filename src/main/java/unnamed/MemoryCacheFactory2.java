/*
 * Builds a CountingMemoryCache of pooled byte buffers keyed by CacheKey, with limits from the
 * supplied params and eviction driven by a NativeMemoryTrimStrategy. The cache is registered with
 * the trim registry before it is returned, so memory-pressure events reach it.
 */
package unnamed;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.cache.ValueDescriptor;

public class MemoryCacheFactory2 {
    public static CountingMemoryCache<CacheKey, PooledByteBuffer> get(
            Supplier<MemoryCacheParams> cacheConfigProvider,
            MemoryTrimmableRegistry memoryTrimRegistry)
    {
        ValueDescriptor<PooledByteBuffer> bufferSizeCalculator =  new ValueDescriptor<PooledByteBuffer>() {
            @Override
            public int getSizeInBytes(PooledByteBuffer value) {
                // Each entry weighs its buffer's byte size, which the cache counts against the
                // configured size limits.
                return value.size();
            }
        };

        MemoryCache.CacheTrimStrategy strategy = new NativeMemoryTrimStrategy();

        CountingMemoryCache<CacheKey, PooledByteBuffer> internalCache = new CountingMemoryCache<>(
                bufferSizeCalculator,
                strategy,
                cacheConfigProvider);

        memoryTrimRegistry.registerMemoryTrimmable(internalCache);

        return internalCache;
    }
}
