/*
 * Adapts a downstream RxJava Observer into one that accepts upstream items, for custom operators.
 */
package unnamed;

import io.reactivex.Observer;

public interface ObserverOperator<Downstream, Upstream> {
    Observer<? super Upstream> apply(Observer<? super Downstream> upstream) throws Exception;

}
