/*
 * Wraps an upstream ResultProducer as a DataSource2. The create factory forwards the producer,
 * listener and config to AbstractProducer unchanged.
 */
package unnamed;

public class CloudDataSource<T> extends AbstractProducer<T> {
    public CloudDataSource(ResultProducer<T> preProducer, ProducerListener listener, ProducerConfig config) {
        super(preProducer,listener,config);
    }

    public static <T> DataSource2<T> create(ResultProducer<T> preProducer, ProducerListener listener, ProducerConfig config) {
        return new CloudDataSource<>(preProducer,listener,config);
    }


}
