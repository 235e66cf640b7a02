package unnamed;

import com.facebook.imagepipeline.request.ImageRequest;

/**
 * An interface providing a way to get the current image request.
 */
public interface ImageRequestHolder {
  /**
   * Gets the current image request.
   *
   * @return The current image request.
   */
  public ImageRequest getImageRequest();
}
