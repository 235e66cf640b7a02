package unnamed;

public interface SubscriberOperator<Downstream, Upstream> {

  /**
   * Turns the downstream subscriber into the subscriber handed upstream. Building it may throw.
   */
  StreamSubscriber<? super Upstream> apply(StreamSubscriber<? super Downstream> upstream) throws Exception;
}
