package unnamed;

import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.common.ResizeOptions;

/**
 * 判断图片宽度和高度是否过大
 */
public final class ImageSizeUtil {

  /**
   * Whether the size of the image meets the requirements.
   *
   * @param width The width of image.
   * @param height The height of image.
   * @return Whether the width and height of image achieve thresholds.
   */
  public static boolean isImageBigEnough(int width, int height, ResizeOptions resizeOptions) {
    if (resizeOptions == null) {
      // Without options, both sides must reach 2048 after scaling, which means raw sizes of at
      // least 1536.
      return getAcceptableSize(width) >= 2048 &&
          getAcceptableSize(height) >= 2048;
    }
    return getAcceptableSize(width) >= resizeOptions.width &&
        getAcceptableSize(height) >= resizeOptions.height;
  }
  /**
   * Whether the size of the image meets the requirements.
   * @param encodedImage encoded image
   * @param resizeOptions the resize options requested.
   * @return Whether the image is big enough.
   */
  public static boolean isImageBigEnough(EncodedImage encodedImage, ResizeOptions resizeOptions) {
    if (encodedImage == null) {
      // A null image never counts as big enough.
      return false;
    }
    int width;
    int height;
    int rotationAngle = encodedImage.getRotationAngle();
    if (rotationAngle == 90 || rotationAngle == 270) {
      // Reverse width and height in case we have to rotate
      width = encodedImage.getHeight();
      height = encodedImage.getWidth();
    } else {
      width = encodedImage.getWidth();
      height = encodedImage.getHeight();
    }
    return isImageBigEnough(width, height, resizeOptions);
  }

  public static int getAcceptableSize(int size) {
    // Scales by about 4/3. For example, 1536 becomes 2048 and 1000 becomes 1333.
    return (int) (size * 1.3333334f);
  }
}
