package unnamed;

import android.graphics.Bitmap;
import com.facebook.common.references.CloseableReference;

/** Interface for caching decoded animation frames. */
public interface FrameCache {

  /**
   * Sets a listener that is notified when frames are cached and when frames are evicted.
   *
   * @param frameCacheListener The FrameCacheListener to set.
   */
  void setFrameCacheListener(FrameCacheListener frameCacheListener);

  /**
   * Called when the given frame has been prepared.
   *
   * @param frameNumber the frame number
   * @param bitmapReference the prepared frame
   * @param frameType the type of the frame
   */
  void onFramePrepared(
      int frameNumber, CloseableReference<Bitmap> bitmapReference, int frameType);

  /**
   * Called when the given frame has been rendered.
   *
   * @param frameNumber the frame number
   * @param bitmapReference the rendered frame
   * @param frameType the type of the frame
   */
  void onFrameRendered(
      int frameNumber, CloseableReference<Bitmap> bitmapReference, int frameType);

  /** Clears the cache. */
  void clear();

  /** Returns a bitmap that may be reused for the given frame with the given size. */
  CloseableReference<Bitmap> getBitmapToReuseForFrame(
      int frameNumber, int width, int height);

  /**
   * Gets a cached frame.
   *
   * @param frameNumber the frame number
   * @return the cached frame
   */
  CloseableReference<Bitmap> getCachedFrame(int frameNumber);

  /** Returns a fallback frame for the desired frame number. */
  CloseableReference<Bitmap> getFallbackFrame(int desiredFrameNumber);

  /** @return the total size in bytes of the cached frames. */
  int getSizeInBytes();

  /** @return true if the cache contains this frame */
  boolean contains(int frameNumber);

  /**
   * Interface with callbacks on frame caching and frame eviction.
   */
  public interface FrameCacheListener {

    /** Callback for caching of a frame */
    void onFrameCached(FrameCache frameCache, int frameNumber);

    /** Callback for the eviction of a frame */
    void onFrameEvicted(FrameCache frameCache, int frameNumber);
  }
}
