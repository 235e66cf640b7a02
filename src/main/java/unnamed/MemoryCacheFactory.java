package unnamed;

public class MemoryCacheFactory {
    /**
     * Uses BitmapMemoryTrimStrategy when no trim strategy is given.
     */
    public static BufferCache<ImageCacheKey, CachedBitmap> get(
            ResourceProvider<CacheConfig> cacheConfig,
            MemoryTrimRegistry memoryTrimRegistry) {
        return get(cacheConfig, memoryTrimRegistry,
                new BitmapMemoryTrimStrategy());
    }

    public static BufferCache<ImageCacheKey, CachedBitmap> get(
            ResourceProvider<CacheConfig> cacheConfig,
            MemoryTrimRegistry memoryTrimRegistry,
            BufferCache.TrimStrategy trimStrategy) {
        // The cache weighs each entry by the bitmap's own reported byte size.
        BufferSizer<CachedBitmap> bufferSizer = new BufferSizer<CachedBitmap>() {
            @Override
            public int getSizeInBytes(CachedBitmap object) {
                return object.getSizeInBytes();
            }
        };

        BufferCache<ImageCacheKey, CachedBitmap> bitmapBufferCache = new BufferCache<>(bufferSizer, trimStrategy, cacheConfig);
        // Registered here so that memory-trim events reach the cache without the caller doing it.
        memoryTrimRegistry.registerMemoryTrimmable(bitmapBufferCache);

        return bitmapBufferCache;
    }

}
