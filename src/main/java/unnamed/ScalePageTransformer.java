/*
 * Sets every page's horizontal scale to 0.999 whatever its position; one shared stateless instance
 * is exposed.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {
    public static final ViewPager.PageTransformer INSTANCE = new ScalePageTransformer();

    @Override
    public void transformPage(View page, float position) {
        page.setScaleX(0.999f);
    }
}
