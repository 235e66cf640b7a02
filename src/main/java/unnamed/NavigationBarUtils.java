package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.view.WindowInsets;

/**
 * The system navigation bar: its height and whether it is showing.
 */
public class NavigationBarUtils {

    /**
     * The navigation bar height in pixels, from the system dimension (0 if the system has none).
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Whether the navigation bar is currently shown on the activity's window.
     */
    public static boolean isNavigationBarHasShown(Activity activity) {
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return insets.isVisible(WindowInsets.Type.navigationBars());
        }
        return insets.getStableInsetBottom() > 0;
    }
}
