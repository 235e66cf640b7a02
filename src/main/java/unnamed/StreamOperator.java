package unnamed;

/**
 * Wraps a downstream observer into an upstream observer, and may throw.
 */
public interface StreamOperator<Downstream, Upstream> {
    ItemObserver<? super Upstream> apply(ItemObserver<? super Downstream> observer) throws Exception;
}
