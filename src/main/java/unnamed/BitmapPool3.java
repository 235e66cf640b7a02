/*
 * Keeps mutable bitmaps for reuse on top of Fresco's BasePool, with each bitmap filed under its
 * allocation byte count. Bucket size, byte size and requested size are all the same number, so a
 * request for N bytes goes to bucket N. New bitmaps are one pixel wide and in RGB_565, tall enough
 * to hold the requested bytes. A bitmap taken from the pool is cleared to transparent before it is
 * returned, and a freed bitmap is recycled.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import com.facebook.imagepipeline.memory.BasePool;
import com.facebook.common.internal.Preconditions;
import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.imagepipeline.memory.Bucket;
import com.facebook.imagepipeline.memory.PoolParams;
import com.facebook.imagepipeline.memory.PoolStatsTracker;

/**
 * A pool of reusable bitmaps.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BitmapPool3 extends BasePool<Bitmap> implements BitmapPool {
    public BitmapPool3(
            MemoryTrimmableRegistry memoryTrimRegistry,
            PoolParams poolParams,
            PoolStatsTracker tracker) {
        super(memoryTrimRegistry, poolParams, tracker);
        // Runs the pool setup only after the superclass constructor has finished.
        initialize();
    }

    @Override
    public int getBucketedSizeForValue(Bitmap value) {
        Preconditions.checkNotNull(value);
        // Uses getAllocationByteCount rather than the pixel size, because a reused bitmap can have
        // more memory behind it than its current dimensions show.
        return value.getAllocationByteCount();
    }

    @Override
    public boolean isReusable(Bitmap value) {
        Preconditions.checkNotNull(value);
        // A recycled bitmap has no pixel memory left, and an immutable one cannot be drawn into,
        // so neither one is kept for reuse.
        return !value.isRecycled() && value.isMutable();
    }

    @Override
    public int getBucketedSize(int requestSize) {
        // No rounding is done: a request for 1000 bytes goes to bucket 1000.
        return requestSize;
    }

    @Override
    public int getSizeInBytes(int bucketedSize) {
        // Buckets are measured in bytes, so bucket 1000 stands for 1000 bytes.
        return bucketedSize;
    }

    /**
     * Worked example: allocSize 1001 gives a height of ceil(500.5) = 501, so the bitmap holds 1002
     * bytes. An odd size is rounded up by one byte.
     */
    @Override
    public Bitmap alloc(int allocSize) {
        // RGB_565 takes 2 bytes per pixel, so a bitmap of (w,h) = (1, ceil(allocSize/2)) holds allocSize bytes
        Bitmap bmp = Bitmap.createBitmap(1, (int) Math.ceil(allocSize / 2.), Bitmap.Config.RGB_565);
        return bmp;
    }

    @Override
    public void free(Bitmap value) {
        Preconditions.checkNotNull(value);
        // Frees the pixel memory, so the bitmap must not be used after this.
        value.recycle();
    }

    @Override
    public Bitmap getValue(Bucket<Bitmap> valueHolder) {
        final Bitmap bitmap = super.getValue(valueHolder);
        if (bitmap != null) {
            // A reused bitmap can still hold pixels from its earlier use, so callers get it back
            // blank. The value is null when the bucket had nothing to give.
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        return bitmap;
    }
}
