package unnamed;

/**
 * Result of loading one ad into an ad view: the ad, a failure, or the user's "not interested".
 */
public interface AdLoadCallback {
    void loadAdSuccess(Object ad);

    void loadAdFail();

    void disLike();
}
