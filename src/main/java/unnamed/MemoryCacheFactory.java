/*
 * Builds an in-memory image cache that sizes entries by their byte count and registers it for
 * memory-trim callbacks, using BitmapMemoryTrimStrategy when no trim strategy is given.
 */
package unnamed;

import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.cache.ValueDescriptor;
import com.facebook.imagepipeline.image.CloseableImage;

public class MemoryCacheFactory {
    public static CountingMemoryCache<CacheKey, CloseableImage> get(
            Supplier<MemoryCacheParams> cacheConfig,
            MemoryTrimmableRegistry memoryTrimRegistry) {
        return get(cacheConfig, memoryTrimRegistry,
                new BitmapMemoryTrimStrategy());
    }

    public static CountingMemoryCache<CacheKey, CloseableImage> get(
            Supplier<MemoryCacheParams> cacheConfig,
            MemoryTrimmableRegistry memoryTrimRegistry,
            MemoryCache.CacheTrimStrategy trimStrategy) {
        // Each entry weighs the image's own byte size, so the cache's size limits from cacheConfig
        // apply to image bytes.
        ValueDescriptor<CloseableImage> bufferSizer = new ValueDescriptor<CloseableImage>() {
            @Override
            public int getSizeInBytes(CloseableImage object) {
                return object.getSizeInBytes();
            }
        };

        CountingMemoryCache<CacheKey, CloseableImage> bitmapBufferCache = new CountingMemoryCache<>(bufferSizer, trimStrategy, cacheConfig);
        // Registration lets the registry ask this cache to trim itself under memory pressure; the
        // caller receives the same instance.
        memoryTrimRegistry.registerMemoryTrimmable(bitmapBufferCache);

        return bitmapBufferCache;
    }

}
