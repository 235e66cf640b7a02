/*
 * Supplies Fresco with file caches. get asks the stored resolver for the DiskStorage that matches
 * a DiskCacheConfig, then passes both to buildDiskStorageCache. That method copies the config's
 * three size limits into DiskStorageCache.Params and forwards its remaining collaborators
 * unchanged.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import com.facebook.cache.disk.DiskStorage;
import com.facebook.cache.disk.DiskStorageCache;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.cache.disk.FileCache;
import com.facebook.imagepipeline.core.FileCacheFactory;

public class DiskStorageCacheFactory implements FileCacheFactory {

    /**
     * Public and read on every get call, so replacing it changes the storage used for caches built
     * afterwards.
     */
    public ValueResolver diskStorageSupplier;

    public DiskStorageCacheFactory(ValueResolver diskStorageSupplier) {
        this.diskStorageSupplier = diskStorageSupplier;
    }

    public static DiskStorageCache buildDiskStorageCache(
            DiskCacheConfig diskStorageConfig,
            DiskStorage diskStorage) {
        // Each call creates a new single-thread executor, so every cache built through this
        // overload does its background work on its own thread.
        return buildDiskStorageCache(diskStorageConfig, diskStorage, Executors.newSingleThreadExecutor());
    }

    public static DiskStorageCache buildDiskStorageCache(
            DiskCacheConfig diskStorageConfig,
            DiskStorage diskStorage,
            Executor executor) {
        // The arguments go in the order minimum, low-disk-space, default, matching the Params
        // constructor.
        DiskStorageCache.Params cacheConfig = new DiskStorageCache.Params(
                diskStorageConfig.getMinimumSizeLimit(),
                diskStorageConfig.getLowDiskSpaceSizeLimit(),
                diskStorageConfig.getDefaultSizeLimit()
        );

        return new DiskStorageCache(
                diskStorage,
                diskStorageConfig.getEntryEvictionComparatorSupplier(),
                cacheConfig,
                diskStorageConfig.getCacheEventListener(),
                diskStorageConfig.getCacheErrorLogger(),
                diskStorageConfig.getDiskTrimmableRegistry(),
                diskStorageConfig.getContext(),
                executor,
                diskStorageConfig.getIndexPopulateAtStartupEnabled()
        );
    }

    @Override
    public FileCache get(DiskCacheConfig config) {
        DiskStorage diskStorage = diskStorageSupplier.get(config);
        return buildDiskStorageCache(config, diskStorage);
    }
}
