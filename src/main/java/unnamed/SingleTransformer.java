/*
 * Converts a Single of one type into a single source of another.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public interface SingleTransformer<Upstream, Downstream> {

    SingleSource<Downstream> apply(Single<Upstream> upstream) ;

}
