package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.amap.api.mapcore.util.dq;

import java.lang.ref.WeakReference;

/**
 * Loads bitmaps for image targets: a direct cache lookup first, then a task that tries the disk
 * and processBitmap, which subclasses supply.
 */
public abstract class BitmapLoader {
    public Resources resources;
    public ImageCache cache;
    public ImageCache.ImageCacheParams cacheParams;
    public boolean exitTasksEarly = false;
    public boolean pauseWork = false;
    /**
     * Guards pauseWork; tasks wait on it while paused and are woken when the flag is cleared.
     */
    public final Object pauseLock = new Object();

    public BitmapLoader(Context context) {
        resources = context.getResources();
    }

    public abstract Bitmap processBitmap(Object data);

    private static BitmapLoadTask getBitmapTask(ImageTargetHost.ImageTarget imageTarget) {
        if (imageTarget != null) {
            return imageTarget.bitmapTask;
        }
        return null;
    }

    /**
     * Sets the cached bitmap on the ImageTarget, or starts a task that loads it.
     */
    public void loadBitmap(boolean isFromStore, ImageTargetHost.ImageTarget img_target) {

        if (img_target == null) {
            return;
        }
        Bitmap bitmap = null;

        try {

            if (cache != null) {
                // Key is width-height-index, e.g. 200-100-3; the task builds the same key, so
                // bitmaps it stores are found here.
                String key = img_target.width + "-" + img_target.height + "-" + img_target.index;
                bitmap = cache.getBitmap(key);
            }

            if (bitmap != null) {
                img_target.setBitmap(bitmap);
            } else {
                BitmapLoadTask bitmapTask = new BitmapLoadTask(img_target);
                // Stored on the target so cancelBitmapTask can find it and an older task can tell
                // it was replaced.
                img_target.bitmapTask = bitmapTask;
                // isFromStore becomes the task's only parameter; when false, processBitmap is
                // never called.
                bitmapTask.a(dq.j, isFromStore);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public static interface FinishCallback {
        public void onFinished();
    }

    public FinishCallback callback = null;

    public void setCallback(FinishCallback callback) {
        this.callback = callback;
    }

    /**
     * A null target or one without a task is ignored.
     */
    public static void cancelBitmapTask(ImageTargetHost.ImageTarget imageTarget) {
        final BitmapLoadTask bitmapTask = getBitmapTask(imageTarget);
        if (bitmapTask != null) {
            bitmapTask.a(true);
        }
    }

    /**
     * Pause is cleared too, so tasks waiting on the lock are not left blocked.
     */
    public void setExitTasksEarly(boolean exitTasksEarly) {
        this.exitTasksEarly = exitTasksEarly;
        setPauseWork(false);
    }

    public class BitmapLoadTask extends dq<Boolean, Void, Bitmap> {

        /**
         * Weak so a pending task does not keep the target alive.
         */
        public final WeakReference<ImageTargetHost.ImageTarget> bitmapRef;

        public BitmapLoadTask(ImageTargetHost.ImageTarget img_target) {
            bitmapRef = new WeakReference<ImageTargetHost.ImageTarget>(img_target);
        }

        @Override
        public Bitmap a(Boolean... params) {
            Bitmap bitmap = null;

            try {
                final boolean isFromStore = params[0];
                ImageTargetHost.ImageTarget img_target = bitmapRef.get();
                if (img_target == null) {
                    return null;
                }

                String key = img_target.width + "-" + img_target.height + "-" + img_target.index;

                // Wait here if work is paused and the task is not cancelled
                synchronized (pauseLock) {
                    // A loop, since wait can return without a notify.
                    while (pauseWork && !d()) {
                        pauseLock.wait();
                    }
                }
                // If the image cache is available and this task has not been cancelled by another thread and the ImageTarget that was originally bound to this task is still bound back to this task and our “exit early” flag is not set then try and fetch the bitmap from the cache
                if (cache != null && !d() && getAttachedRequest() != null && !exitTasksEarly) {
                    bitmap = cache.getBitmapFromDisk(key);
                }
                // If the bitmap was not found in the cache and this task has not been cancelled by another thread and the ImageTarget that was originally bound to this task is still bound back to this task and our “exit early” flag is not set, then call the main process method
                if (isFromStore && bitmap == null && !d() && getAttachedRequest() != null && !exitTasksEarly) {
                    // The lock is the class, so only one processBitmap runs at a time across all
                    // loaders.
                    synchronized (BitmapLoader.class) { //多线程同步处理
                        bitmap = processBitmap(img_target);
                    }
                }
                // If the bitmap was processed and the image cache is available, then add the processed bitmap to the cache for future use.
                if (bitmap != null && cache != null) {
                    cache.putBitmap(key, bitmap);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }

            return bitmap;
        }

        @Override
        public void a(Bitmap bitmap) {

            try {

                if (d() || exitTasksEarly) {
                    bitmap = null;
                }

                // Only a target still pointing at this task gets the bitmap, so a replaced task
                // cannot overwrite a newer image.
                final ImageTargetHost.ImageTarget imageTarget = getAttachedRequest();
                if (bitmap != null && !bitmap.isRecycled() && imageTarget != null) {
                    imageTarget.setBitmap(bitmap);
                    // The callback fires only when a bitmap was actually set.
                    if (callback != null)
                        callback.onFinished();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        @Override
        public void b(Bitmap bitmap) {
            super.b(bitmap);
            // Wake up tasks waiting on the pause lock
            synchronized (pauseLock) {
                try {
                    pauseLock.notifyAll();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * Returns the target only while it still refers to this task; null once it is collected or
         * bound to another task.
         */
        private ImageTargetHost.ImageTarget getAttachedRequest() {
            final ImageTargetHost.ImageTarget img_target = bitmapRef.get();
            final BitmapLoadTask bitmapTask = getBitmapTask(img_target);

            if (this == bitmapTask) {
                return img_target;
            }
            return null;
        }

    }

    public class CacheCommandTask extends dq<Object, Void, Void> {
        @Override
        public Void a(Object... params) {
            try {
                // params[0] must be an Integer command; command 3 also needs a Boolean in
                // params[1]. Unknown commands do nothing.
                int command = (Integer) params[0];

                switch (command) {
                    case 1: {
                        closeCache();
                        break;
                    }
                    case 0: {
                        flushCache();
                        break;
                    }
                    case 2: {
                        clearCache();
                        break;
                    }
                    case 3: {
                        closeCacheNow((Boolean) params[1]);
                        break;
                    }
                    case 4: {
                        recycleCache();
                        break;
                    }
                    default:
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return null;
        }

    }

    /**
     * Clearing the flag wakes every waiting task; setting it only affects tasks that reach the
     * wait afterwards.
     */
    public void setPauseWork(boolean pauseWork) {
        synchronized (pauseLock) {
            this.pauseWork = pauseWork;
            if (!this.pauseWork) {
                try {
                    pauseLock.notifyAll();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void initCache(ImageCache.ImageCacheParams imgCacheParams) {
        cacheParams = imgCacheParams;
        cache = ImageCache.newInstance(this.cacheParams);
        new CacheCommandTask().c(1);
    }

    public void closeCache() {
        if (cache != null) {
            cache.close();
        }
    }

    public void flushCache() {
        if (null != cache) {
            cache.flush();
        }
    }

    public void closeCacheAsync(boolean immediate) {
        new CacheCommandTask().c(3, immediate);
    }

    public void closeCacheNow(boolean immediate) {
        if (cache != null) {
            // Nulls the cache so later loads and commands skip it.
            cache.close(immediate);
            cache = null;
        }
    }

    public void clearCache() {
        if (cache != null) {
            cache.clear();
        }
    }

    public void recycleCache() {
        if (cache != null) {
            cache.close(false);
            cache.close();
        }
    }

    public void flushCacheAsync() {
        new CacheCommandTask().c(0);
    }

    /**
     * cacheParams is used directly, so initCache must have run first.
     */
    public void removeFromCache(String key) {
        cacheParams.removeBitmap(key);
        new CacheCommandTask().c(4);
    }

    public ImageCache getCacheInstance() {
        return cache;
    }
}
