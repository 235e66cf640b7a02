/*
 * Linearly interpolates a float from start to end and writes the result into a TweenTarget.
 */
package unnamed;

/**
 * 浮点类型
 */

public class FloatTween extends Tween {
    public float start = 0f;
    public float end = 1f;
    public float current = 0;

    public FloatTween(float start, float end) {
        this.start = start;
        this.end = end;
    }

    /**
     * 负责目标值的处理
     */
    @Override
    public void applyTween(float alphaAfterInterpolation, TweenTarget target) {
        // With start 2, end 10 and alpha 0.25, current is 2 + 8 times 0.25 = 4; an alpha outside 0
        // to 1 extrapolates.
        current = start + (end - start) * alphaAfterInterpolation;
        target.value = current;
    }
}
