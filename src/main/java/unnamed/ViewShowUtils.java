package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Whether a view can really be seen on screen.
 */
public class ViewShowUtils {

    /**
     * True when the view is attached, shown (with all its parents) and at least part of it lies
     * inside the visible area of the window.
     */
    public static boolean isViewShowReally(View view) {
        if (view == null || !view.isAttachedToWindow() || !view.isShown()) {
            return false;
        }
        Rect visible = new Rect();
        return view.getGlobalVisibleRect(visible) && !visible.isEmpty();
    }
}
