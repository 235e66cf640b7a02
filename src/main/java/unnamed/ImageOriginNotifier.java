/*
 * Image-load listener that, on each load, copies the load status onto its target as the image
 * origin and then notifies the status notifier with update code 1; the URL and success flag are
 * ignored.
 */
package unnamed;

public class ImageOriginNotifier implements ImageLoadListener {
    public final ImageTarget target;

    public final ImageStatusNotifier statusNotifier;

    public ImageOriginNotifier(ImageTarget target, ImageStatusNotifier statusNotifier) {
        this.target = target;
        this.statusNotifier = statusNotifier;
    }

    @Override
    public void onImageLoaded(String url, int loadStatus, boolean success) {
        target.setImageOrigin(loadStatus);
        statusNotifier.notifyStatusUpdated(target, 1);
    }
}
