package unnamed;

/**
 * Implementations deliver results for a request through the given emitter.
 */
public interface ResultProducer<T> {

  void produceResults(Emitter2<T> emitter2, Request request);
}
