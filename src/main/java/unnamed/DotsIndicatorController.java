/*
 * Loading indicator that draws three circles. Each circle grows from size zero to full size while
 * fading from opaque to transparent over one second, repeating forever. The animators start 0, 200
 * and 400 ms apart, write into the shared scales and alphas arrays and request a redraw. draw()
 * reads those arrays and paints every circle around the same center, so the circles overlap as
 * staggered pulses.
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
 * 自定义加载点
 *
 */
public class DotsIndicatorController extends BaseIndicatorController {

    /**
     * One slot per circle, indexed 0 to 2: scale runs from 0 to 1 and alpha from 255 to 0. The
     * circles start full size and opaque until the animators first update them.
     */
    public float scales[]=new float[]{1,1,1};
    public int alphas[]=new int[]{255,255,255};

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators=new ArrayList<>();
        long delays[]=new long[]{0,200,400};
        // index is final so that each listener writes only its own circle's slot.
        for (final int index:new int[]{0,1,2}){
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(0, 1);
            scaleAnim.setInterpolator(new LinearInterpolator());
            scaleAnim.setDuration(1000);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    scales[index]= (float) valueAnimator.getAnimatedValue();
                    postInvalidate();
                }
            });
            // The delay applies only to the first start; after that each cycle lasts 1000 ms, so
            // circle 1 stays 200 ms behind circle 0 for as long as the animators run.
            scaleAnim.setStartDelay(delays[index]);
            scaleAnim.start();
            ValueAnimator alphaAnim=ValueAnimator.ofInt(255,0);
            alphaAnim.setInterpolator(new LinearInterpolator());
            alphaAnim.setDuration(1000);
            alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
            alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    alphas[index]= (int) valueAnimator.getAnimatedValue();
                    postInvalidate();
                }
            });
            alphaAnim.setStartDelay(delays[index]);
            alphaAnim.start();
            // Both animators are already started here; the list only hands them back to the
            // caller.
            animators.add(scaleAnim);
            animators.add(alphaAnim);
        }


        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        for (int i=0;i<3;i++){
            paint.setAlpha(alphas[i]);
            canvas.save();
            // Scales about the view center. The radius is half the width minus 4, so a
            // 40-pixel-wide view draws a radius of 16 at scale 1 and a radius of 8 at scale 0.5.
            canvas.scale(scales[i],scales[i],getWidth() / 2, getHeight()/2);
            canvas.drawCircle(getWidth() / 2, getHeight()/2, getWidth()/2-4, paint);
            canvas.restore();
        }

    }
}
