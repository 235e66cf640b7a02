/*
 * Produces encoded images from local files by opening the request's source file and passing the
 * stream and the file's length to the inherited decodeFromStream.
 */
package unnamed;

import com.facebook.imagepipeline.request.ImageRequest;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.image.EncodedImage;

public class LocalFileFetchProducer extends LocalFetchProducer {
  public LocalFileFetchProducer(
      Executor executor,
      PooledByteBufferFactory byteBufferFactory) {
    super(executor, byteBufferFactory);
  }

  @Override
  public String getProducerName() {
    return "LocalFileFetchProducer";
  }

  @Override
  public EncodedImage getEncodedImage(ImageRequest imageRequest)
      throws IOException {
    // The stream is opened before the length is read, so a missing or unreadable file throws
    // FileNotFoundException from here instead.
    FileInputStream inputStream =
        new FileInputStream(imageRequest.getSourceFile().toString());
    return decodeFromStream(
        inputStream,
        (int)imageRequest.getSourceFile().length());
  }
}
