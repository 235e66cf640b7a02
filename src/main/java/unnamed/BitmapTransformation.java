package unnamed;

import android.graphics.Bitmap;

/**
 * changes the Bitmap.
 */
public interface BitmapTransformation {

    /** transform the Bitmap. */
    void transform(Bitmap bitmap);

    /**
     * Returns If this transform modifies transparency
     */
    boolean modifiesTransparency();
}
