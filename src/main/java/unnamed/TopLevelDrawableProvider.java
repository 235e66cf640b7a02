package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Gives access to the top level drawable.
 */
public interface TopLevelDrawableProvider {
    /**
     * Callers get whatever drawable sits on top.
     */
    Drawable getTopLevelDrawable();
}
