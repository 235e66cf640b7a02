package unnamed;

/**
 * Outcome of a DSP reward video, reported through AdCacheUtils.callDSPRewardVideo.
 */
public interface DspRewardCallback {
    void error();

    void videoClose();
}
