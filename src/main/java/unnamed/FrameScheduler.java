package unnamed;

/**
 * Schedules the frames of an animation: which frame to render at a given loop time
 * and when the next frame should be rendered.
 */
public interface FrameScheduler {

    /**
     * @return true if the animation is infinite, otherwise false;
     */
    boolean isInfiniteAnimation();

    /**
     * Calculates the frame number that should be rendered according to current loop time
     * @param loopTimeMs time within animation loop
     * @param nextRenderDelayMs a desired time until next rendering
     * @return frame number to render
     */
    int getFrameNumberToRender(long loopTimeMs, long nextRenderDelayMs);

    /**
     * Calculates the time within the loop at which the given frame is rendered
     * @param frameNumber number of frame to render
     * @return time of loop to render
     */
    long getTargetRenderTimeMs(int frameNumber);

    /**
     * Calculates the time at which the next frame should be rendered, based on the current time
     * @param currentTimeMs current time within loop
     * @return next render time
     */
    long getTargetRenderTimeForNextFrameMs(long currentTimeMs);

    /**
     * Duration in milliseconds of loop defined by an animation.
     * @return duration of loop in milliseconds
     */
    long getLoopDurationMs();

}
