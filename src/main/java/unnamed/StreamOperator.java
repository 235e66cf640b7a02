/*
 * Turns a downstream observer into one that receives upstream items; may throw.
 */
package unnamed;

import io.reactivex.Observer;

public interface StreamOperator<Downstream, Upstream> {
    Observer<? super Upstream> apply(Observer<? super Downstream> observer) throws Exception;
}
