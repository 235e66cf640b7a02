package unnamed;

public interface CacheResolver {
    /**
     * Returns the cache for the given disk storage configuration.
     */
    Cache get(DiskStorageConfig diskStorageConfig);
}
