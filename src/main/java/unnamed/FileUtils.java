package unnamed;

import java.io.File;

/**
 * File-system helpers.
 */
public class FileUtils {

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static void deleteDir(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        file.delete();
    }
}
