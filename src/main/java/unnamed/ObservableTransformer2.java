/*
 * Converts a Flowable of one type into a publisher of another.
 */
package unnamed;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public interface ObservableTransformer2<Upstream, Downstream> {

    Publisher<Downstream> apply(Flowable<Upstream> upstream) ;

}
