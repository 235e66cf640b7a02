/*
 * Builds a DynamicDefaultDiskStorage for the Facebook disk cache from the given DiskCacheConfig,
 * passing through its version, base directory supplier, directory name and error logger.
 */
package unnamed;

import com.facebook.cache.disk.DynamicDefaultDiskStorage;
import com.facebook.cache.disk.DiskStorage;
import com.facebook.cache.disk.DiskCacheConfig;

public class DefaultDiskStorageFactory implements ValueResolver {


    @Override
    public DiskStorage get(final DiskCacheConfig config) {
        return new DynamicDefaultDiskStorage(config.getVersion(), config.getBaseDirectoryPathSupplier(), config.getBaseDirectoryName(), config.getCacheErrorLogger());
    }
}
