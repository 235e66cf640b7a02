/*
 * Turns a fully qualified view class name met during inflation into a skin-aware view. Only the
 * SlidingTabLayout name produces a view; every other name gives null.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cyralin.comm.widget.theme.widget.SkinSlidingTabLayout;

/**
 * 类的介绍：skinLayout中间表达层
 */
public class SkinViewFactory implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        switch (name) {
            case "com.flyco.tablayout.SlidingTabLayout":
                // The attributes are passed on unchanged, so XML attributes on the tab layout
                // still apply to the replacement.
                return new SkinSlidingTabLayout(context, attrs);
        }
        return null;
    }
}
