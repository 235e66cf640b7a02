/*
 * Turns a disk cache configuration into the DiskStorage that serves it.
 */
package unnamed;

import com.facebook.cache.disk.DiskStorage;
import com.facebook.cache.disk.DiskCacheConfig;

public interface ValueResolver {
    DiskStorage get(DiskCacheConfig diskStorageConfig);
}
