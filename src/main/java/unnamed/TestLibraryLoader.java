/*
 * Replaces native library loading with a no-op: loadLibrary returns 1 without loading anything,
 * and unpacking always throws.
 */
package unnamed;

import android.os.StrictMode;

import java.io.File;

public class TestLibraryLoader extends NativeLibSource {
    @Override
    public int loadLibrary(String libFilePath, int dlopenMode, StrictMode.ThreadPolicy oldPolicy) {
        return 1;
    }

    @Override
    public File unpackLibrary(String nativeLibraryName) {
        throw new UnsupportedOperationException("unpacking not supported in test mode");
    }
}
