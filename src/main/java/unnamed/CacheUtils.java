package unnamed;

import android.content.Context;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Size and clearing of the app's cache directories (internal and external cache).
 */
public class CacheUtils {

    /**
     * The cache size as text, e.g. "1.50MB".
     */
    public static String getTotalCacheSize() {
        long size = 0;
        for (File dir : getCacheDirs()) {
            size += getSize(dir);
        }
        return DensityUtils.byte2FitMemorySize(size);
    }

    /**
     * Deletes everything inside the cache directories, keeping the directories.
     */
    public static void cleanAllCache() {
        for (File dir : getCacheDirs()) {
            File[] children = dir == null ? null : dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    FileUtils.deleteDir(child);
                }
            }
        }
    }

    private static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    private static File[] getCacheDirs() {
        Context context = BaseApplication.getContext();
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }
}
