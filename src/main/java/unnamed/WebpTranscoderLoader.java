package unnamed;

import com.facebook.imagepipeline.nativecode.WebpTranscoder;

/**
 * Loads {@link WebpTranscoder} implementation.
 */
public class WebpTranscoderLoader {

  public static WebpTranscoder transcoder = null;

  public static WebpTranscoder getWebpTranscoder() {
    return transcoder;
  }

  static {
    try {
      // Loaded by reflection so the implementation stays optional; when loading fails,
      // getWebpTranscoder returns null.
      transcoder = (WebpTranscoder) Class.forName(
          "com.facebook.imagepipeline.nativecode.WebpTranscoderImpl").newInstance();
    } catch (Throwable t) {
      // left null when the implementation is unavailable
    }
  }
}
