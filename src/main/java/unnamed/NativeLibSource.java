/*
 * Base type for native-library sources. Subclasses load or unpack a library by name. ABI lookup
 * defaults to SysUtil.getSupportedAbis, and preparation and library-path registration do nothing
 * by default.
 */
package unnamed;

import android.os.StrictMode;

import com.facebook.soloader.SysUtil;

import java.io.File;
import java.io.IOException;
import java.util.Collection;

public abstract class NativeLibSource {
   public abstract int loadLibrary(String libName, int libraryLoadFlags, StrictMode.ThreadPolicy threadPolicy) throws IOException;

   public abstract File unpackLibrary(String libName) throws IOException;

   public String[] getSoSourceAbis() {
      return SysUtil.getSupportedAbis();
   }

   /**
    * Does nothing here; subclasses override it when they need setup before loading.
    */
   public void prepare(int flags) throws IOException {
   }

   public void addToLdLibraryPath(Collection<String> paths) {
   }

   @Override
   public String toString() {
      return this.getClass().getName();
   }
}
