package unnamed;

import android.graphics.Bitmap;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;

/**
 * The name and the cache key identify the processed result, so two postprocessors that give
 * different output must not share a cache key.
 */
public interface BitmapPostprocessor {

  /**
   * Processes the source bitmap and returns a reference to the resulting bitmap.
   *
   * @param sourceBitmap The source bitmap to be processed.
   * @param bitmapFactory Factory that can be used to create a destination bitmap.
   * @return The reference to the resulting bitmap.
   */
  CloseableReference<Bitmap> process(Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory);

  /**
   * Returns the postprocessor name.
   */
  String getName();

  /**
   * Returns the cache key of the result of the postprocessor.
   */
  CacheKey getPostprocessorCacheKey();
}
