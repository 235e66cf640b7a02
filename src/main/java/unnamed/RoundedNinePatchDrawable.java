package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.NinePatchDrawable;

public class RoundedNinePatchDrawable extends RoundedDrawableBase {

    public RoundedNinePatchDrawable(NinePatchDrawable ninePatchDrawable) {
        super(ninePatchDrawable);
    }

    /**
     * Refreshes the transform and path before clipping, so the clip uses the current path. Without
     * rounding, the wrapped nine-patch draws unclipped.
     */
    @Override
    public void draw(Canvas canvas) {
        if (Tracer.isTracing()) {
            Tracer.beginSection("RoundedNinePatchDrawable#draw");
        }
        if (!shouldRound()) {
            super.draw(canvas);
            if (Tracer.isTracing()) {
                Tracer.endSection();
            }
        } else {
            updateTransform();
            updatePath();
            canvas.clipPath(this.path);
            super.draw(canvas);
            if (Tracer.isTracing()) {
                Tracer.endSection();
            }
        }
    }
}
