package unnamed;

/**
 * Notified when the final image has been set.
 */
public interface FinalImageListener {
  /**
   * Invoked once the final image is set, with the message fetch time.
   */
  void onFinalImageSet(long messageFetchTime);
}
