/*
 * Supplies bitmaps of a requested size by borrowing a bitmap from a BitmapPool, resizing it in
 * place and handing it out wrapped in a CloseableReference that returns it to the same pool when
 * closed.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import com.facebook.common.internal.Preconditions;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.imageutils.BitmapUtil;
import com.facebook.common.references.CloseableReference;

/**
 * 从 Bitmap 池中取出 Bitmap 并按所需尺寸重新配置
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class PooledBitmapFactory extends PlatformBitmapFactory {

  public final BitmapPool pool;


  public PooledBitmapFactory(BitmapPool pool){
        this.pool = pool;
    }

    @Override
    public CloseableReference<Bitmap> createBitmapInternal(
            int width,
            int height,
            Bitmap.Config bitmapConfig) {
       // Bytes the new bitmap needs, e.g. 100 by 100 pixels at 4 bytes each is 40,000.
       int sizeInBytes = BitmapUtil.getSizeInByteForBitmap(width,height,bitmapConfig);
      Bitmap bitmap = pool.get(sizeInBytes);
      // Throws IllegalArgumentException if the pooled bitmap's buffer is smaller than the
      // requested pixels need, since reconfigure cannot grow it.
      Preconditions.checkArgument(bitmap.getAllocationByteCount() >= width*height*BitmapUtil.getPixelSizeForBitmapConfig(bitmapConfig));
      bitmap.reconfigure(width, height, bitmapConfig);
        // The pool is the releaser, so closing the last reference gives the bitmap back for reuse.
        return CloseableReference.of(bitmap, pool);
    }
}
