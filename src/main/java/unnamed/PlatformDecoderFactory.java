package unnamed;

import android.os.Build;

import androidx.core.util.Pools;

/**
 * Factory for the platform decoder.
 *
 */
public class PlatformDecoderFactory {
  /**
   * Creates a platform decoder for the current platform based on the provided config and the
   * downsampling decoder flag.
   */
  public static di0 buildPlatformDecoder(
      ImagePipelineFactory2 config,
      boolean mUseDecoderForDownsampling) {
    // Both pooling decoders get a synchronized pool with as many slots as concurrent tasks, taken
    // from the flex byte-array pool's thread limit.
    if (Build.VERSION.SDK_INT >= 26) {
      final int mNumConcurrentTasks = config.getFlexByteArrayPoolMaxNumThreads();
      return new PoolingDecoderApi26(
          config.getBitmapPool(),
          mNumConcurrentTasks,
          new Pools.SynchronizedPool<>(mNumConcurrentTasks));
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      final int mNumConcurrentTasks = config.getFlexByteArrayPoolMaxNumThreads();
      return new PoolingDecoderApi21(
          config.getBitmapPool(),
          mNumConcurrentTasks,
          new Pools.SynchronizedPool<>(mNumConcurrentTasks));
    } else if (!mUseDecoderForDownsampling || Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Below Lollipop the fallback decoder is used, except when downsampling is requested before
      // KitKat, which gets the legacy decoder.
      return new FallbackPlatformDecoder(config.getFlexByteArrayPool());
    } else {
      return new LegacyPlatformDecoder();
    }
  }
}
