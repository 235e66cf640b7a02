// Stand-in for PagerBottomTabStrip's me.majiajie.pagerbottomtabstrip.PageNavigationView (not served): the bottom tab bar.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

public class PageNavigationView extends FrameLayout {

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Collects the tab items of a custom bar. */
    public class CustomBuilder {
        final List<NormalItemView> items = new ArrayList<>();

        CustomBuilder() {
        }

        public CustomBuilder addItem(NormalItemView item) {
            items.add(item);
            return this;
        }
    }
}
