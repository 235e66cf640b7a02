package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Told when an image that PopupBuilderBase.image(...) loads has arrived (bitmap null when the load
 * failed); the callback, not the loader, puts it into the view.
 */
public interface ImageLoadCallback {
    void onImageLoaded(String url, ImageView imageView, Bitmap bitmap, ImageLoadStatus status);
}
