/*
 * Animates two dots for a loading indicator. createAnimation starts an x and a y ValueAnimator for
 * each dot; their update listeners write into dotX and dotY and request a redraw, and draw paints
 * each dot at its latest position. Each one-second cycle has four keyframes, which gives three
 * equal legs: dot 0 runs along the top edge, cuts to the centre and returns, while dot 1 mirrors
 * it along the bottom. The animators start themselves before being returned, and all of them loop
 * forever.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import com.jcodecraeer.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

/**
 * - 球的路径
 */
public class BallPathIndicator extends BaseIndicatorController {
    /**
     * Latest position for each dot, index 0 or 1. Both stay 0 until the first update, so before
     * then the dots draw at the top-left corner.
     */
    public float[] dotX = new float[2];
    public float[] dotY = new float[2];

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // Both insets are width/6, so the vertical inset also follows the width. Example at
        // 120x120: dot 0 x goes 20, 100, 60, 20 and y goes 20, 20, 60, 20.
        float margin = getWidth() / 6;
        float margin2 = getWidth() / 6;
        for (int i = 0; i < 2; i++) {
            //水平方向
            ValueAnimator holderA = ValueAnimator.ofFloat(margin, getWidth() - margin, getWidth() / 2, margin);
            if (i == 1) {
                holderA = ValueAnimator.ofFloat(getWidth() - margin, margin, getWidth() / 2, getWidth() - margin);
            }
            //竖直方向
            ValueAnimator holderB = ValueAnimator.ofFloat(margin2, margin2, getHeight() / 2, margin2);
            if (i == 1) {
                holderB = ValueAnimator.ofFloat(getHeight() - margin2, getHeight() - margin2, getHeight() / 2, getHeight() - margin2);
            }
            holderA.setDuration(1000);
            holderA.setInterpolator(new LinearInterpolator());
            holderA.setRepeatCount(ValueAnimator.INFINITE);
            // Copied into a final local because the anonymous listeners cannot capture the loop
            // variable i, which keeps changing.
            final int dotIndex = i;
            holderA.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    dotX[dotIndex] = (Float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            holderA.start();
            holderB.setDuration(1000);
            holderB.setInterpolator(new LinearInterpolator());
            holderB.setRepeatCount(ValueAnimator.INFINITE);
            holderB.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    dotY[dotIndex] = (Float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            holderB.start();
            animators.add(holderA);
            animators.add(holderB);
        }
        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        for (int i = 0; i < 2; i++) {
            canvas.save();
            // save and restore undo each translate, so the second dot is offset from the canvas
            // origin rather than from the first dot. The radius is width/10, for example 12 at
            // width 120.
            canvas.translate(dotX[i], dotY[i]);
            canvas.drawCircle(0, 0, getWidth() / 10, paint);
            canvas.restore();
        }
    }
}
