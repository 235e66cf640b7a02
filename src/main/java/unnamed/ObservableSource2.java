package unnamed;

/**
 * A source whose events go to the subscriber passed to subscribe.
 */
public interface ObservableSource2 {
    public void subscribe(DownstreamSubscriber observer);
}
