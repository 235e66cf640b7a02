/*
 * Builds the Fresco image decoder to use on the running Android version, using the pools supplied
 * by the PoolFactory.
 */
package unnamed;

import android.os.Build;

import androidx.core.util.Pools;
import com.facebook.imagepipeline.platform.PlatformDecoder;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.platform.ArtDecoder;
import com.facebook.imagepipeline.platform.GingerbreadPurgeableDecoder;
import com.facebook.imagepipeline.platform.KitKatPurgeableDecoder;
import com.facebook.imagepipeline.platform.OreoDecoder;

/**
 * Factory for the platform decoder.
 *
 */
public class PlatformDecoderFactory {
  /**
   * Creates a platform decoder for the current platform based on the provided config and the
   * downsampling decoder flag.
   */
  public static PlatformDecoder buildPlatformDecoder(
      PoolFactory config,
      boolean mUseDecoderForDownsampling) {
    // On Android O and later, and on Lollipop and later, a decoder gets the bitmap pool and a
    // synchronized pool sized to the flex byte-array pool's maximum thread count.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      final int mNumConcurrentTasks = config.getFlexByteArrayPoolMaxNumThreads();
      return new OreoDecoder(
          config.getBitmapPool(),
          mNumConcurrentTasks,
          new Pools.SynchronizedPool<>(mNumConcurrentTasks));
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      final int mNumConcurrentTasks = config.getFlexByteArrayPoolMaxNumThreads();
      return new ArtDecoder(
          config.getBitmapPool(),
          mNumConcurrentTasks,
          new Pools.SynchronizedPool<>(mNumConcurrentTasks));
    } else if (!mUseDecoderForDownsampling || Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return new KitKatPurgeableDecoder(config.getFlexByteArrayPool());
    } else {
      return new GingerbreadPurgeableDecoder();
    }
  }
}
