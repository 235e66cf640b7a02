/*
 * Draws a bitmap scaled to fill an ImageView's content width and resizes the view's layout height
 * to fit. The height follows the bitmap's own aspect ratio, or a fixed height ratio. The view
 * switches to matrix scaling, and draw builds and caches a scale-and-translate matrix. Until
 * adjust has run with a known width, each draw retries it, since the width may be zero at
 * construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 * 封装等比例缩放图片的功能，使其重新布局撑满ImageView的宽度的同时高度自适应
 */
public class ScaledBitmapDrawable extends BitmapDrawable {

  /**
   * Held weakly; once the view is gone, draw falls back to plain BitmapDrawable drawing.
   */
  public WeakReference<ImageView> mImageViewRef;

  /**
   * Float.MAX_VALUE means using the bitmap's height/width ratio; 0 disables scaling in draw.
   */
  public float mHeightRatio;

  public float mYOffsetFactor;

  public int mCachedWidth;

  public Matrix mScaleMatrix;

  public boolean mAdjusted;

  public ScaledBitmapDrawable(Resources res, Bitmap bitmap, ImageView view, float heightRatio,
      float yOffsetFactor) {
    super(res, bitmap);
    mImageViewRef = new WeakReference<>(view);
    mHeightRatio = heightRatio;
    mYOffsetFactor = yOffsetFactor;
    view.setScaleType(ImageView.ScaleType.MATRIX);
    view.setImageMatrix(new Matrix());
    adjust(view, bitmap, false);
  }

  /**
   * 调整LayoutParams
   */
  private void adjust(ImageView view, Bitmap bitmap, boolean adjusted) {
    int width = getWidth(view);
    // Width is unknown before layout, so mAdjusted stays false and draw calls this again.
    if (width <= 0) return;
    int height = targetHeight(bitmap.getWidth(), bitmap.getHeight(), width)
        + view.getPaddingTop() + view.getPaddingBottom();
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params == null) return;
    if (height != params.height) {
      params.height = height;
      view.setLayoutParams(params);
    }
    if (adjusted) mAdjusted = true;
  }

  private Matrix getMatrix(ImageView view, Bitmap bitmap) {
    int bitmapWidth = bitmap.getWidth();
    // The cache is keyed on bitmap width only; a width change rebuilds the matrix.
    if (mScaleMatrix != null && bitmapWidth == mCachedWidth) return mScaleMatrix;

    int bitmapHeight = bitmap.getHeight();
    int width = getWidth(view);
    int height = targetHeight(bitmapWidth, bitmapHeight, width);
    if (bitmapWidth <= 0 || bitmapHeight <= 0 || width <= 0 || height <= 0) return null;
    if (mScaleMatrix == null || bitmapWidth != mCachedWidth) {
      mScaleMatrix = new Matrix();
      float scale, dx = 0, dy = 0;
      // Compares aspect ratios without division. Example: a 100x200 bitmap in a 300-wide view with
      // ratio 1 gives height 300; 30000 < 60000, so scale 3 and dy = (300 - 600) * offset.
      if (bitmapWidth * height >= width * bitmapHeight) {
        scale = (float) height / (float) bitmapHeight;
        dx = (width - bitmapWidth * scale) * 0.5f;
      } else {
        scale = (float) width / (float) bitmapWidth;
        dy = (height - bitmapHeight * scale) * getYOffset(bitmapWidth, bitmapHeight);
      }
      mScaleMatrix.setScale(scale, scale);
      mScaleMatrix.postTranslate(dx, dy);
      mCachedWidth = bitmapWidth;
    }
    return mScaleMatrix;
  }

  private int getWidth(ImageView view) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    int width = params == null ? 0 : params.width;
    if (width <= 0) width = view.getWidth();
    // Positive layout width wins, else measured width; zero or negative passes through unchanged.
    return (width <= 0) ? width : width - (view.getPaddingLeft() + view.getPaddingRight());
  }

  private float getYOffset(int width, int height) {
    // A factor of 0 centers the bitmap vertically (0.5), 1 aligns its top (0). The automatic case
    // gives 0.25 for ratios of 1.5 and above, up to 0.5 at ratio 1.
    if (mYOffsetFactor != Float.MAX_VALUE) return (1f - mYOffsetFactor) / 2f;
    float ratio = Math.min(1.5f, (float) height / (float) width);
    return (1.5f - Math.max(1f, ratio)) / 2f + 0.25f;
  }

  private int targetHeight(int width, int height, int viewWidth) {
    float ratio = mHeightRatio == Float.MAX_VALUE ? (float) height / (float) width : mHeightRatio;
    return (int) (viewWidth * ratio);
  }

  @Override
  public void draw(Canvas canvas) {
    ImageView view = (mImageViewRef != null) ? mImageViewRef.get() : null;
    if (mHeightRatio == 0 || view == null) {
      super.draw(canvas);
    } else {
      draw(canvas, view, getBitmap());
    }
  }

  private void draw(Canvas canvas, ImageView view, Bitmap bitmap) {
    Matrix matrix = getMatrix(view, bitmap);
    if (matrix != null) {
      int paddingV = view.getPaddingTop() + view.getPaddingBottom();
      int paddingH = view.getPaddingLeft() + view.getPaddingRight();
      if (paddingV > 0 || paddingH > 0) {
        // Clips to the content size so the scaled bitmap does not spill into the padding.
        canvas.clipRect(0, 0, view.getWidth() - paddingH, view.getHeight() - paddingV);
      }
      canvas.drawBitmap(bitmap, matrix, getPaint());
    }
    if (!mAdjusted) adjust(view, bitmap, true);
  }
}
