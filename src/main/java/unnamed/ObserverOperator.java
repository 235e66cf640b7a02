package unnamed;

public interface ObserverOperator<Downstream, Upstream> {
    /**
     * Adapts the downstream observer into the observer handed upstream. Creating it may throw.
     */
    StreamObserver<? super Upstream> apply(StreamObserver<? super Downstream> upstream) throws Exception;

}
