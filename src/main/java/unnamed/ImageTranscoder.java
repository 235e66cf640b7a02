package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * transcode writes its result to the supplied stream and may throw IOException. jpegQuality is
 * boxed, so callers may pass null.
 */
public interface ImageTranscoder {

    String getIdentifier();

    boolean canTranscode(TranscodeOptions options);

    boolean canResize(FetchedImage input, ImageOptions imageOptions,
                      ResizeOptions resizeOptions);

    TranscodeResult transcode(FetchedImage input, OutputStream outputStream,
                              ImageOptions imageOptions, ResizeOptions resizeOptions,
                              TranscodeOptions transcodeOptions, Integer jpegQuality) throws IOException;
}
