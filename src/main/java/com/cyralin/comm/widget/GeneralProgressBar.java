package com.cyralin.comm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded horizontal progress bar for downloads; setProgress takes a percentage 0..100.
 */
public class GeneralProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public GeneralProgressBar(Context context) {
        this(context, null);
    }

    public GeneralProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeneralProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setColor(Color.parseColor("#4A7DFF"));
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress > 0) {
            rect.set(left, top, left + (right - left) * progress / 100f, bottom);
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
