package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Zip extraction.
 */
public class ZipUtils {

    /**
     * Extracts every entry of the zip into outDir. An entry whose path would leave outDir (e.g.
     * "../x") is refused with an IOException.
     */
    public static void UnZipFolder(String zipPath, String outDir) throws Exception {
        File base = new File(outDir).getCanonicalFile();
        try (ZipFile zipFile = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            byte[] buffer = new byte[8192];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(base, entry.getName()).getCanonicalFile();
                if (!target.getPath().startsWith(base.getPath() + File.separator) && !target.equals(base)) {
                    throw new IOException("zip entry outside the target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (InputStream in = zipFile.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
        }
    }
}
