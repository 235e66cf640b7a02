package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;

import com.facebook.imagepipeline.memory.BasePool;

/**
 * A pool of reusable bitmaps.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BitmapPool3 extends BasePool<Bitmap> implements BitmapPool {
    public BitmapPool3(
            MemoryTrimRegistry memoryTrimRegistry,
            BitmapPool2 poolParams,
            BitmapPoolTracker tracker) {
        super(memoryTrimRegistry, poolParams, tracker);
        a();
    }

    @Override
    public int b(Bitmap value) {
        Preconditions2.checkNotNull(value);
        return value.getAllocationByteCount();
    }

    @Override
    public boolean c(Bitmap value) {
        Preconditions2.checkNotNull(value);
        return !value.isRecycled() && value.isMutable();
    }

    @Override
    public int d(int requestSize) {
        return requestSize;
    }

    @Override
    public int e(int bucketedSize) {
        return bucketedSize;
    }

    @Override
    public Bitmap a(int allocSize) {
        // RGB_565 takes 2 bytes per pixel, so a bitmap of (w,h) = (1, ceil(allocSize/2)) holds allocSize bytes
        Bitmap bmp = Bitmap.createBitmap(1, (int) Math.ceil(allocSize / 2.), Bitmap.Config.RGB_565);
        return bmp;
    }

    @Override
    public void a(Bitmap value) {
        Preconditions2.checkNotNull(value);
        // After recycle the bitmap's pixels must not be used.
        value.recycle();
    }

    @Override
    public Bitmap a(PoolValueHolder<Bitmap> valueHolder) {
        final Bitmap bitmap = super.a(valueHolder);
        if (bitmap != null) {
            // Clears pixels left from the previous use before the bitmap is handed out again.
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        return bitmap;
    }
}
