/*
 * An ImageView that takes the width it is offered and derives its height from the drawable's
 * aspect ratio. With no drawable set, it falls back to normal measuring.
 */
package com.cyralin.ad.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽度占满测量宽度，高度按图片宽高比缩放
 */
@SuppressLint("AppCompatCustomView")
public class ResizableImageView extends ImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet atts) {
        super(context, atts);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if (d != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Rounded up and ignoring heightMeasureSpec. Width 1080 with a 600×400 drawable gives
            // 720; width 100 with a 7×3 drawable gives ceil(42.86) = 43.
            int height = (int) Math.ceil((float) width
                    * (float) d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
