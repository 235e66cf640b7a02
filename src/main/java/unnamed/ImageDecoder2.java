/*
 * Declares one decode contract for the Fresco image pipeline: turn an EncodedImage of a given
 * length, with its quality info and decode options, into a CloseableImage.
 */
package unnamed;

import com.facebook.imagepipeline.image.QualityInfo;
import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;

public interface ImageDecoder2 {
 CloseableImage decode(
            final EncodedImage encodedImage,
            final int length,
            final QualityInfo qualityInfo,
            final ImageDecodeOptions options);

}
