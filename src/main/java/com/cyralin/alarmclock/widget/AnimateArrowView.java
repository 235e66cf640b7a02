package com.cyralin.alarmclock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Upward arrow hinting at the slide-up gesture. updateScale(0..1) raises the arrow's wings from a
 * flat line (0) to a full chevron (1).
 */
public class AnimateArrowView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private float scale = 0f;

    public AnimateArrowView(Context context) {
        this(context, null);
    }

    public AnimateArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimateArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /**
     * Values outside 0..1 are clamped.
     */
    public void updateScale(float scale) {
        this.scale = Math.max(0f, Math.min(1f, scale));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        float left = getPaddingLeft() + inset;
        float right = getWidth() - getPaddingRight() - inset;
        float top = getPaddingTop() + inset;
        float bottom = getHeight() - getPaddingBottom() - inset;
        // The wing ends stay on the bottom line; the tip rises from the bottom to the top.
        float tipY = bottom - (bottom - top) * scale;
        path.reset();
        path.moveTo(left, bottom);
        path.lineTo((left + right) / 2f, tipY);
        path.lineTo(right, bottom);
        canvas.drawPath(path, paint);
    }
}
