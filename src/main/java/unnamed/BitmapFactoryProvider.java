/*
 * Picks a bitmap factory implementation from the running SDK level, testing the newest branch
 * first.
 */
package unnamed;

import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.bitmaps.HoneycombBitmapFactory;
import com.facebook.imagepipeline.bitmaps.EmptyJpegGenerator;
import com.facebook.imagepipeline.bitmaps.GingerbreadBitmapFactory;
import com.facebook.imagepipeline.memory.PoolFactory;
import com.facebook.imagepipeline.platform.PlatformDecoder;

public class BitmapFactoryProvider {

  /**
   * Creates the bitmap factory that fits the platform's SDK level.
   */
  public static PlatformBitmapFactory buildPlatformBitmapFactory(
      PoolFactory pooledByteBufferFactory,
      PlatformDecoder pooledByteStreams) {
    final int sdk = android.os.Build.VERSION.SDK_INT;
    // SDK 21 and above use the pooled factory backed by the bitmap pool; SDK 19, for example,
    // fails this test and takes the next branch, which pairs an empty JPEG generator over pooled
    // byte buffers with the given decoder. Below SDK 11 the factory takes neither argument.
    if (sdk >= android.os.Build.VERSION_CODES.LOLLIPOP) {
      return new PooledBitmapFactory(pooledByteBufferFactory.getBitmapPool());
    } else if (sdk >= android.os.Build.VERSION_CODES.HONEYCOMB) {
      return new HoneycombBitmapFactory(
          new EmptyJpegGenerator(pooledByteBufferFactory.getPooledByteBufferFactory()),
          pooledByteStreams);
    } else {
      return new GingerbreadBitmapFactory();
    }
  }
}
