/*
 * Declares a producer that sends results for a request to a consumer.
 */
package unnamed;

import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.ProducerContext;

public interface ResultProducer<T> {

  void produceResults(Consumer<T> emitter2, ProducerContext request);
}
