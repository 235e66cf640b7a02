/*
 * Indicator that draws its parent's shape as a 3-pixel stroke while two repeating one-second
 * linear animators drive inherited fields: one sweeps c from 0 to 1, the other d from 0 to 255.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class StrokeIndicator extends yv0 {
    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0, 1);
        scaleAnimator.setInterpolator(new LinearInterpolator());
        scaleAnimator.setDuration(1000);
        // Infinite repeat uses the default restart mode, so each cycle jumps back to 0 rather than
        // reversing.
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                c = (float) animation.getAnimatedValue();
                // postInvalidate can be called from any thread and requests a redraw, so each
                // frame is drawn with the new value.
                postInvalidate();
            }
        });
        // The animators are started here as well as being returned in the list.
        scaleAnimator.start();

        ValueAnimator alphaAnimator = ValueAnimator.ofInt(0, 255);
        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setDuration(1000);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                d = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        alphaAnimator.start();

        animators.add(scaleAnimator);
        animators.add(alphaAnimator);
        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        // Style and width are set before super.draw so the inherited drawing uses them; they
        // remain on the shared paint afterwards.
        super.draw(canvas, paint);
    }
}
