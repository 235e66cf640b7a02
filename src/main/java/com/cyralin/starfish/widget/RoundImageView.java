/*
 * Image view that draws its drawable as a bitmap filling the whole view with rounded corners. The
 * constructor reads the corner radius from attributes. onDraw turns the drawable into a bitmap,
 * scales it through a clamped bitmap shader so it covers the view, and paints a rounded rectangle
 * with that shader in place of the usual ImageView drawing.
 */
package com.cyralin.starfish.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cyralin.starfish.R;

import unnamed.DensityUtils;

public class RoundImageView extends ImageView {


    /**
     * Corner radius in pixels; the three-argument constructor, which the other two delegate to,
     * always overwrites it with the attribute value converted from dp.
     */
    public int cornerRadius = 15;
    public Matrix matrix;
    public Paint paint;
    public BitmapShader shader;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray style = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // Reads the first attribute of the styleable as a dp float, defaulting to 7.5dp.
        float radius = style.getFloat(0, 7.5f);
        cornerRadius = DensityUtils.dp2px(context, radius);


        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);
    }



    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is rendered into a new ARGB
     * bitmap at its intrinsic size, falling back to the view's size when a dimension is not
     * positive.
     */
    private Bitmap drawableToBitamp(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        }

        int width = drawable.getIntrinsicWidth() <= 0 ? getWidth() : drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight() <= 0 ? getHeight() : drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }


    @Override
    public void onDraw(Canvas canvas) {

        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Bitmap bitmap = drawableToBitamp(getDrawable());
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        // Example: a 100x100 bitmap in a 200x100 view gives max(2.0, 1.0) = 2.0, so the scaled
        // image is 200x200 and the part below the view is cut off.
        if (!(bitmap.getWidth() == getWidth() && bitmap.getHeight() == getHeight())) {

            // 如果图片的宽或者高与view的宽高不匹配，计算出需要缩放的比例；缩放后的图片的宽高，一定要大于view的宽高；所以我们这里取大值；
            scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
        }
        // shader的变换矩阵，我们这里主要用于放大或者缩小
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);

        RectF rect = new RectF(0.0f, 0.0f, getWidth(), getHeight());

        // super.onDraw is never called, so scaleType and the rest of ImageView's own drawing do
        // not apply; this rounded rectangle is the only output.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);


    }



}
