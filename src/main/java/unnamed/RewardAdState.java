package unnamed;

/**
 * Shared state of the reward-screen bottom ad: the count since the last ad click, and the count
 * at which the attention animation plays.
 */
public class RewardAdState {
    public static int countSinceClick;
    public static int animationThreshold;
}
