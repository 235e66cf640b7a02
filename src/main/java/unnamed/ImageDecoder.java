package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;

/**
 * 解码器接口类
 */
public interface ImageDecoder {

  /**
   * Creates a bitmap from encoded bytes.
   *
   * @param encodedImage the encoded image with reference to the encoded bytes
   * @param bitmapConfig the {@link Bitmap.Config} used to create the decoded Bitmap
   * @param regionToDecode optional image region to decode
   * @return a reference to the decoded image
   */
  public CloseableReference<Bitmap> decodeFromEncodedImage(
          EncodedImage encodedImage, Bitmap.Config bitmapConfig, Rect regionToDecode);

  /**
   * Creates a bitmap from encoded JPEG bytes.
   *
   * @param encodedImage the encoded image with reference to the encoded bytes
   * @param bitmapConfig the {@link Bitmap.Config} used to create the decoded Bitmap
   * @param regionToDecode optional image region to decode
   * @param length the length of the data
   * @return a reference to the decoded image
   */
  public CloseableReference<Bitmap> decodeJPEGFromEncodedImage(
          EncodedImage encodedImage,
          Bitmap.Config bitmapConfig,
          Rect regionToDecode,
          int length);

  /**
   * Creates a bitmap from encoded bytes for the given bitmap config.
   *
   * @param encodedImage the encoded image with reference to the encoded bytes
   * @param bitmapConfig the {@link Bitmap.Config} used to create the decoded Bitmap
   * @param regionToDecode optional image region to decode
   * @param enforceRGB If true, the image will be converted to RGB as part of decoding
   * @return a reference to the decoded image
   */
  public CloseableReference<Bitmap> decodeFromEncodedImageWithColorSpace(
          EncodedImage encodedImage,
          Bitmap.Config bitmapConfig,
          Rect regionToDecode,
          boolean enforceRGB);

  /**
   * Creates a bitmap from encoded JPEG bytes for a given bitmap config.
   *
   * @param encodedImage the encoded image with reference to the encoded bytes
   * @param bitmapConfig the {@link Bitmap.Config} used to create the decoded Bitmap
   * @param regionToDecode optional image region to decode
   * @param length the length of the data
   * @param enforceRGB If true, the image data will be converted to RGB.
   * @return a reference to the decoded image
   */
  public CloseableReference<Bitmap> decodeJPEGFromEncodedImageWithColorSpace(
          EncodedImage encodedImage,
          Bitmap.Config bitmapConfig,
          Rect regionToDecode,
          int length,
          boolean enforceRGB);
}
