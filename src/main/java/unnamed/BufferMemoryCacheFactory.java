/*
 * Wraps a counting memory cache of pooled byte buffers so its activity is reported to a stats
 * tracker. The get method first registers the cache with the tracker. It then returns an
 * instrumented cache built on the given cache and a listener whose callbacks feed the tracker's
 * memory-cache counters.
 */
package unnamed;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.cache.ImageCacheStatsTracker;
import com.facebook.imagepipeline.cache.InstrumentedMemoryCache;
import com.facebook.imagepipeline.cache.MemoryCacheTracker;

public class BufferMemoryCacheFactory {

  public static InstrumentedMemoryCache<CacheKey, PooledByteBuffer> get(
      CountingMemoryCache<CacheKey, PooledByteBuffer> bufferMemoryCache, ImageCacheStatsTracker metrics) {
    metrics.registerEncodedMemoryCache(bufferMemoryCache);
    // Each event is forwarded one-to-one, and only a hit passes its key on to the tracker.
    final MemoryCacheTracker listener =
        new MemoryCacheTracker<CacheKey>() {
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
    return new InstrumentedMemoryCache<CacheKey, PooledByteBuffer>(bufferMemoryCache, listener);
  }
}
