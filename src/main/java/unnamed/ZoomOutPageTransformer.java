/*
 * Page transformer that shrinks pages as they move away from the centre of a ViewPager and shifts
 * their pivot so they tuck toward the middle. pageTransform maps position to a scale between
 * minScale and 1. Pages beyond one page away are held at minScale. Constructors can replace both
 * minScale and the transformer stored in the base class's mPageTransformer.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer extends BasePageTransformer {
    /**
     * This is the smallest scale, reached at one page offset; the default of 0.85 means a page at
     * the side is shown at 85% size.
     */
    public float minScale = 0.85f;

    public ZoomOutPageTransformer() {
    }

    public ZoomOutPageTransformer(float minScale) {
        // With only a scale given, the stored transformer is ScalePageTransformer.INSTANCE.
        this(minScale, ScalePageTransformer.INSTANCE);
    }

    public ZoomOutPageTransformer(ViewPager.PageTransformer delegate) {
        this(0.85f, delegate);
    }

    public ZoomOutPageTransformer(float minScale, ViewPager.PageTransformer delegate) {
        this.minScale = minScale;
        this.mPageTransformer = delegate;
    }

    @Override
    @TargetApi(11)
    public void pageTransform(View view, float position) {
        float scaleFactor;
        int pageWidth = view.getWidth();
        // Integer division truncates odd sizes, e.g. a width of 101 gives a pivot of 50.
        view.setPivotY((float) (view.getHeight() / 2));
        view.setPivotX((float) (pageWidth / 2));
        // For pages further left than one page, the right edge is the pivot, so the page shrinks
        // toward the visible page.
        if (position < -1.0f) {
            view.setScaleX(this.minScale);
            view.setScaleY(this.minScale);
            view.setPivotX((float) pageWidth);
        } else if (position <= 1.0f) {
            if (position < 0.0f) {
                // The scale grows linearly from minScale at -1 to 1 at 0, e.g. minScale 0.85 and
                // position -0.5 give 0.15*0.5+0.85=0.925.
                scaleFactor = ((1.0f - this.minScale) * (1.0f + position)) + this.minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                // The pivot slides from the centre toward the right edge, e.g. position -0.5 gives
                // 0.75 of the width.
                view.setPivotX(((float) pageWidth) * (0.5f - (0.5f * position)));
            } else {
                // This mirrors the left side, e.g. position 0.5 gives a scale of 0.925 and a pivot
                // at 0.25 of the width.
                scaleFactor = ((1.0f - this.minScale) * (1.0f - position)) + this.minScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(((float) pageWidth) * ((1.0f - position) * 0.5f));
            }
        } else {
            // For pages further right than one page, the left edge is the pivot, the mirror of the
            // far-left case.
            view.setPivotX(0.0f);
            view.setScaleX(this.minScale);
            view.setScaleY(this.minScale);
        }
    }
}
