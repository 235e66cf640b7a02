/*
 * Loads the native "imagepipeline" library through SoLoader each time load() is called.
 */
package unnamed;

import com.facebook.soloader.SoLoader;

import java.util.ArrayList;
import java.util.Collections;

/** Load the ImagePipeline native library. */
public class ImagePipelineNative {
    static {
        Collections.unmodifiableList(new ArrayList<String>());
    }

    public static void load(){
         SoLoader.loadLibrary("imagepipeline");
    }
}
