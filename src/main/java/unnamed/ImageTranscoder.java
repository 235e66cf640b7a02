/*
 * Contract for an image transcoder in Fresco's image pipeline. An implementation reports an
 * identifier and whether it supports a given ImageFormat. It also says whether an EncodedImage can
 * be resized under the given rotation and resize options. Finally it writes the transcoded image
 * to an OutputStream and returns the result.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.transcoder.ImageTranscodeResult;

public interface ImageTranscoder {

    String getIdentifier();

    boolean canTranscode(ImageFormat options);

    boolean canResize(EncodedImage input, RotationOptions imageOptions,
                      ResizeOptions resizeOptions);

    /**
     * jpegQuality is a boxed Integer, so callers may pass null; write failures surface as
     * IOException.
     */
    ImageTranscodeResult transcode(EncodedImage input, OutputStream outputStream,
                              RotationOptions imageOptions, ResizeOptions resizeOptions,
                              ImageFormat transcodeOptions, Integer jpegQuality) throws IOException;
}
