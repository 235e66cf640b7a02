package unnamed;

import android.graphics.Bitmap;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;

/**
 * Decodes animated WebP and GIF images into a CachedBitmap. Both methods take the fetched image,
 * the decode options and the bitmap config to use.
 */
public interface AnimatedImageDecoder {

  /**
   * Creates an animated bitmap from a webp image.
   *
   * @param imageResult the webp image to decode
   * @param options options
   * @param bitmapConfig the bitmap config to use for decoding
   * @return the decoded webp image.
   */
  CloseableImage decodeWebP(
      EncodedImage imageResult,
      ImageDecodeOptions options,
      Bitmap.Config bitmapConfig);

  /**
   * Creates an animated bitmap from a gif image.
   *
   * @param imageResult the gif image to decode
   * @param options options
   * @param bitmapConfig the bitmap config to use for decoding
   * @return the decoded gif image.
   */
  CloseableImage decodeGif(
      EncodedImage imageResult,
      ImageDecodeOptions options,
      Bitmap.Config bitmapConfig);
}
