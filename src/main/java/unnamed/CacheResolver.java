/*
 * Abstracts how a FileCache is obtained from a disk cache configuration.
 */
package unnamed;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.cache.disk.FileCache;

public interface CacheResolver {
    FileCache get(DiskCacheConfig diskStorageConfig);
}
