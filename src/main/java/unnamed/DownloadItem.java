/*
 * Describes a download by its URL, id, target file and parent directory, and compares two items
 * while ignoring the id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * 简单的下载信息类
 *
 */
public abstract class DownloadItem {

    /**
     * @return 下载的目标路径
     */
    @NonNull
    public abstract File getTargetFile();

    /**
     * @return 此次下载的文件名
     */
    @Nullable
    public abstract String getFilename();

    public abstract int getId();

    @NonNull
    public abstract String getUrl();

    @NonNull
    public abstract File getParentFile();

    /**
     * Marks an unset parent directory and is compared with File.equals against getParentFile().
     */
    public static final File EMPTY_FILE = new File("");

    /**
     * Only this item's URL and parent are checked for emptiness. Example: with equal URLs and
     * parents /a on both sides, names x.apk and x.apk give true, while a null name on either side
     * gives false, unless the target files are already equal.
     */
    public boolean compareIgnoreId(DownloadItem another) {
        if (!this.getUrl().equals(another.getUrl())) {return false;}

        if (!getUrl().equals("") && !getParentFile().equals(EMPTY_FILE)) {
            if (getTargetFile().equals(another.getTargetFile())) {
                // has the same target file
                return true;
            }
            if (getParentFile().equals(another.getParentFile())) {
                String filename = getFilename();
                String anotherFilename = another.getFilename();
                return anotherFilename != null && filename != null && anotherFilename
                    .equals(filename);
            }

            return false;
        }

        // 空 url 或未设置父目录时不视为相同
        return false;
    }
}
