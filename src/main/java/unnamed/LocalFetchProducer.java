/*
 * Base for producers that load encoded images from a local source. produceResults wraps the
 * subclass's getEncodedImage in a StatefulProducerRunnable, runs it on the executor and cancels it
 * when the context asks for cancellation. The runnable parses metadata and tells the listener
 * whether an image was found. decodeFromStream copies a stream into a pooled buffer and wraps it
 * in an EncodedImage for subclasses to return.
 */
package unnamed;

import com.facebook.imagepipeline.request.ImageRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.internal.Closeables;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.common.memory.PooledByteBufferFactory;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ProducerListener;
import com.facebook.imagepipeline.producers.StatefulProducerRunnable;

public abstract class LocalFetchProducer implements Producer<EncodedImage> {

  public final Executor executor;
  public final PooledByteBufferFactory pooledByteBufferFactory;

  public LocalFetchProducer(
        Executor executor,
        PooledByteBufferFactory pooledByteBufferFactory) {
    this.executor = executor;
    this.pooledByteBufferFactory = pooledByteBufferFactory;
  }

  public abstract EncodedImage getEncodedImage(ImageRequest imageRequest) throws IOException;

  public EncodedImage decodeFromStream(InputStream inputStream, int length) throws IOException {
    CloseableReference ref = null;
    try {
      // A length of zero or less means the size is unknown, so the buffer is built from the stream
      // alone; a positive length is passed as the expected size.
      if (length <= 0) {
        ref = CloseableReference.of(pooledByteBufferFactory.newByteBuffer(inputStream));
      } else {
        ref = CloseableReference.of(pooledByteBufferFactory.newByteBuffer(inputStream, length));
      }
      return new EncodedImage(ref);
    } finally {
      // The finally block always closes the input stream and this method's reference, including
      // when buffer creation throws and ref is still null.
      Closeables.closeQuietly(inputStream);
      CloseableReference.closeSafely(ref);
    }
  }

  public EncodedImage decodeStreamBytes(InputStream is, int length) throws IOException {
    return decodeFromStream(is, length);
  }

  public abstract String getProducerName();

  @Override
  public void produceResults(final Consumer<EncodedImage> consumer, final ProducerContext context) {
    final ProducerListener listener = context.getListener();
    final String requestId = context.getId();
    final ImageRequest imageRequest = context.getImageRequest();

    final StatefulProducerRunnable<EncodedImage> producerTask = new StatefulProducerRunnable<EncodedImage>(consumer, listener, getProducerName(), requestId) {
      @Override
      public void a(EncodedImage ref) {
        EncodedImage.closeSafely(ref);
      }

      @Override
      public EncodedImage a() throws Exception {
        EncodedImage encodedImage = getEncodedImage(imageRequest);
        if (encodedImage == null) {
          // No image from the subclass is reported to the listener as false, and the task delivers
          // null.
          listener.onUltimateProducerReached(requestId, getProducerName(), false);
          return null;
        }
        // Fills in the format and dimension fields from the bytes before the image goes
        // downstream.
        encodedImage.parseMetaData();
        listener.onUltimateProducerReached(requestId, getProducerName(), true);
        return encodedImage;
      }
    };

    context.addCallbacks(new BaseProducerContextCallbacks() {
      @Override
      public void onCancellationRequested() {
        // Cancelling the task keeps work that has not started from running and from delivering a
        // result.
        producerTask.cancel();
      }
    });

    // The fetch runs asynchronously on the executor, so produceResults returns before any result
    // exists.
    executor.execute(producerTask);
  }
}
