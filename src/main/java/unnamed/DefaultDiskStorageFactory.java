package unnamed;

public class DefaultDiskStorageFactory implements ValueResolver {


    @Override
    public DiskStorage get(final DiskStorageConfig config) {
        // Each call builds new storage from the config; nothing is cached.
        return new b70(config.getVersion(), config.getBaseDirectoryPathSupplier(), config.getBaseDirectoryName(), config.getCacheErrorLogger());
    }
}
