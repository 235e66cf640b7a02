/*
 * Progress spinner drawable. draw paints twelve capsule-shaped spokes around the center with
 * rising alpha. A repeating linear animator steps rotation by 30 degrees and redraws on each
 * update. start and stop attach and detach this drawable as the update listener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends BaseProgressDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public int rotation;
    /**
     * 上次生成路径时的宽度和高度
     */
    public int lastWidth;
    public int lastHeight;

    public Path path;
    public ValueAnimator animator;

    public SpinnerDrawable() {
        // Zero sizes make the first draw with non-empty bounds build the path; bounds of 0×0 leave
        // it empty.
        lastWidth = lastHeight = 0;
        rotation = 0;
        path = new Path();
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        // Sets the spoke half-thickness. Width 220 gives r 10, a bar from x 170 to 210, and round
        // caps reaching 160 and 220.
        float r = Math.max(1.0f, width / 22.0f);
        float x, y;
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            x = width - r;
            y = height / 2.0f;
            path.addCircle(x, y, r, Path.Direction.CW);
            float left = width - r * 5.0f;
            path.addRect(left, y - r, x, y + r, Path.Direction.CW);
            path.addCircle(left, y, r, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        float degrees = rotation;
        float px = width / 2.0f;
        float py = height / 2.0f;
        canvas.rotate(degrees, px, py);
        // Each pass turns a further 30 degrees, so the first spoke sits at rotation plus 30. Alpha
        // starts at 85 and climbs 17 per spoke.
        for (int i = 0; i < 12; i++) {
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(30, px, py);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value to multiples of 30, so 47 becomes 30 and 3599 becomes
        // 3570; the spinner ticks rather than turning smoothly.
        rotation = (Integer) animation.getAnimatedValue() / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            // The listener is added only while the animator is stopped, so it is never registered
            // twice.
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
