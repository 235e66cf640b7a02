package unnamed;

import com.facebook.common.memory.PooledByteBuffer;

public class BufferMemoryCacheFactory {

  public static InstrumentedCache<CacheKey, PooledByteBuffer> get(
      BufferCache<CacheKey, PooledByteBuffer> bufferMemoryCache, CacheMetrics metrics) {
    // Registers the cache before wrapping it. Hits, misses and puts on the returned cache are
    // forwarded to the memory-cache counters in metrics.
    metrics.registerEncodedMemoryCache(bufferMemoryCache);
    final CacheEventListener listener =
        new CacheEventListener<CacheKey>() {
          @Override
          public void onCacheHit(CacheKey key) {
             metrics.onMemoryCacheHit(key);
          }

          @Override
          public void onCacheMiss() {
             metrics.onMemoryCacheMiss();
          }

          @Override
          public void onCachePut() {
             metrics.onMemoryCachePut();
          }
        };
    return new InstrumentedCache<CacheKey, PooledByteBuffer>(bufferMemoryCache, listener);
  }
}
