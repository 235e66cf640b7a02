/*
 * Pools bitmaps for reuse and keeps the total held by the pool in currentSize, as measured by the
 * store's getSize. get hands out a pooled bitmap or allocates one, release puts bitmaps back, and
 * trimming pops entries until the total fits a limit; each change is reported to the tracker.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.common.memory.MemoryTrimType;
import com.facebook.imagepipeline.memory.BitmapPool;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.imagepipeline.memory.BitmapPoolBackend;
import com.facebook.imagepipeline.memory.PoolStatsTracker;

public class BitmapPoolImpl implements BitmapPool {

  public final int maxSize;
  public final PoolStore<Bitmap> store;
  public final PoolStatsTracker tracker;
  public int currentSize;

  public int maxBitmapSize;

  public BitmapPoolImpl(int maxSize, int maxBitmapSize, PoolStatsTracker tracker,
      MemoryTrimmableRegistry registry) {
    this.store = new BitmapPoolBackend();
    this.maxSize = maxSize;
    this.maxBitmapSize = maxBitmapSize;
    this.tracker = tracker;
    if (registry != null) {
      registry.registerMemoryTrimmable(this);
    }
  }

  private Bitmap alloc(int size) {
    tracker.onAlloc(size);
    // A 1-pixel-wide ALPHA_8 bitmap uses one byte per pixel, so a request for size gets size
    // pixels at one byte each.
    return Bitmap.createBitmap(1, size, Bitmap.Config.ALPHA_8);
  }

  private synchronized void trimTo(int max) {
    while (currentSize > max) {
      Bitmap bitmap = store.pop();
      // An empty store ends the loop even if currentSize is still above max.
      if (bitmap == null) {
        break;
      }
      int size = store.getSize(bitmap);
      currentSize -= size;
      tracker.onFree(size);
    }
  }

  @Override
  public void trim(MemoryTrimType trimType) {
    // Keeps the share not suggested for trimming: maxSize 1000 with ratio 0.25 trims down to 750.
    trimTo((int) (maxSize * (1d - trimType.getSuggestedTrimRatio())));
  }

  @Override
  public synchronized Bitmap get(int size) {
    if (currentSize > maxSize) {
      trimTo(maxSize);
    }
    Bitmap bitmap = store.get(size);
    if (bitmap != null) {
      int bitmapSize = store.getSize(bitmap);
      currentSize -= bitmapSize;
      tracker.onValueReuse(bitmapSize);
    } else {
      bitmap = alloc(size);
    }
    return bitmap;
  }

  @Override
  public void release(Bitmap val) {
    int size = store.getSize(val);
    // Bitmaps over maxBitmapSize are neither pooled nor counted; the method just returns.
    if (size > maxBitmapSize) {
      return;
    }
    tracker.onValueRelease(size);
    store.put(val);
    synchronized (this) {
      currentSize += size;
    }
  }

}
