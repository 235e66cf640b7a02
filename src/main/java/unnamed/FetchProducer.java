/*
 * Defines a fetcher of encoded image data. createFetchState builds per-request state from the
 * consumer and producer context, and that state is the first argument of every other method. fetch
 * reports back through FetchCallback with an input stream, a failure or a cancellation.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.ProducerContext;

public interface FetchProducer<FETCH_STATE extends FetchState> {
    FETCH_STATE createFetchState(Consumer<EncodedImage> emitter, ProducerContext request);

    void onFetchCompletion(FETCH_STATE fetchState, int i);

    boolean shouldPropagate(FETCH_STATE fetchState);

    void fetch(FETCH_STATE fetchState, FetchCallback fetchCallback);

    Map<String, String> getExtraMap(FETCH_STATE fetchState, int i);

    public interface FetchCallback {
        void onFailure(Throwable th);

        void onResponse(InputStream inputStream, int i) throws IOException;

        void onCancellation();
    }
}
