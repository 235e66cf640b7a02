/*
 * Page transformer that first applies a base transformer, ScalePageTransformer.INSTANCE by
 * default, and then the subclass's own pageTransform, so each subclass layers its effect on top.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    public ViewPager.PageTransformer mPageTransformer;

    public BasePageTransformer() {
        mPageTransformer = ScalePageTransformer.INSTANCE;
    }

    @Override
    @TargetApi(11)
    public void transformPage(View page, float position) {
        // Setting mPageTransformer to null skips the base effect, but pageTransform still runs.
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(page, position);
        }
        pageTransform(page, position);
    }

    public abstract void pageTransform(View page, float position);
}
