package unnamed;

import android.graphics.Bitmap;

import java.util.List;
import com.facebook.common.references.CloseableReference;

public class AnimatedImageResultBuilder {
  public final AnimatedImage image;

  public CloseableReference<Bitmap> previewBitmap;
  public List<CloseableReference<Bitmap>> decodedFrames;
  public int frameForPreview;

  public AnimatedImageResultBuilder(AnimatedImage image) {
    this.image = image;
  }

  /**
   * The finally block closes this builder's own clones even if constructing the result throws, so
   * the result must hold its own references. The fields are nulled so a second build does not
   * close them again.
   */
  public AnimatedImageResult build() {
    try {
      return new AnimatedImageResult(this);
    } finally {
      CloseableReference.closeSafely(previewBitmap);
      previewBitmap = null;
      CloseableReference.closeSafely(decodedFrames);
      decodedFrames = null;
    }
  }

  /**
   * Returns a new clone each call; the caller must close it.
   */
  public List<CloseableReference<Bitmap>> getDecodedFrames() {
    return CloseableReference.cloneOrNull(decodedFrames);
  }

  public int getFrameForPreview() {
    return frameForPreview;
  }

  public AnimatedImage getImage() {
    return image;
  }

  public CloseableReference<Bitmap> getPreviewBitmap() {
    return CloseableReference.cloneOrNull(previewBitmap);
  }

  /**
   * Sets the decoded frames. The AnimatedImageResultBuilder does not take ownership of the frame
   * references, the caller retains ownership.
   *
   * @return this builder
   */
  public AnimatedImageResultBuilder setDecodedFrames(
      List<CloseableReference<Bitmap>> decodedFrames) {
    // Cloned so the caller keeps ownership of its list; build() closes only this clone.
    this.decodedFrames = CloseableReference.cloneOrNull(decodedFrames);
    return this;
  }

  /**
   * Sets the index of the frame that will be used as preview.
   *
   * @return this builder
   */
  public AnimatedImageResultBuilder setFrameForPreview(int frameForPreview) {
    this.frameForPreview = frameForPreview;
    return this;
  }

  /**
   * Sets the preview bitmap. The builder keeps its own clone of the reference.
   *
   * @return this builder
   */
  public AnimatedImageResultBuilder setPreviewBitmap(
      CloseableReference<Bitmap> previewBitmap) {
    this.previewBitmap = CloseableReference.cloneOrNull(previewBitmap);
    return this;
  }
}
