/*
 * Makes a new bitmap the same size as the source, copies the source into it, then lets a subclass
 * edit the copy in place through the one-argument process hook. The two-argument process does the
 * copy and then calls the hook, so a subclass can override either level.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.facebook.imagepipeline.nativecode.Bitmaps;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;

public abstract class BasePostprocessor implements BitmapPostprocessor
{
    public static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    public BasePostprocessor()
    {
    }

    /**
     * If both configs match, the pixels are copied directly. Otherwise the source is drawn onto a
     * Canvas over the destination, which converts the pixels to the destination's format.
     */
    public static void internalCopyBitmap( Bitmap to, Bitmap from )
    {
        if( to.getConfig() == from.getConfig() )
        {
            Bitmaps.copyBitmap( to, from );
        }
        else
        {
            Canvas from1 = new Canvas( to );
            from1.drawBitmap( from, 0.0F, 0.0F, null );
        }

    }

    @Override
    public CloseableReference<Bitmap> process( Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory )
    {
        Bitmap.Config sourceBitmapConfig = sourceBitmap.getConfig();
        // A source with a null config gets ARGB_8888, so the destination always has a concrete
        // format.
        CloseableReference<Bitmap> destBitmapRef = bitmapFactory.createBitmapInternal( sourceBitmap.getWidth(), sourceBitmap.getHeight(), sourceBitmapConfig != null ? sourceBitmapConfig : DEFAULT_CONFIG );

        CloseableReference<Bitmap> result;
        try
        {
            this.process( destBitmapRef.get(), sourceBitmap );
            // The caller gets its own clone while finally closes the local reference. If the copy
            // or hook throws, the bitmap is released and the exception propagates.
            result = CloseableReference.cloneOrNull( destBitmapRef );
        }
        finally
        {
            CloseableReference.closeSafely( destBitmapRef );
        }

        return result;
    }

    public void process(Bitmap destBitmap, Bitmap sourceBitmap) {
        internalCopyBitmap(destBitmap, sourceBitmap);
        this.process(destBitmap);
    }

    public void process( Bitmap bitmap )
    {
    }

    @Override
    public String getName()
    {
        return "Unknown postprocessor";
    }

    @Override
    public CacheKey getPostprocessorCacheKey()
    {
        return null;
    }
}
