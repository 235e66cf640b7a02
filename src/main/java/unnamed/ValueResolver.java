package unnamed;

public interface ValueResolver {
    /**
     * Returns the DiskStorage to use for the given config.
     */
    DiskStorage get(DiskStorageConfig diskStorageConfig);
}
