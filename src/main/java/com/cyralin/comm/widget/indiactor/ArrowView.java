/*
 * Draws a small filled triangle pointing down: its top edge runs along the view's top and its tip
 * sits at the bottom centre. The size comes from fixed dp values when the view is built, and
 * setColor changes the paint and redraws.
 */
package com.cyralin.comm.widget.indiactor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtils;

//带自定义颜色的小三角形
public class ArrowView extends View {
    public final int arrowWidth;
    public final int arrowHeight;
    public final Paint paint;
    public final Path path;

    public ArrowView(Context context) {
        this(context, null);
    }

    public ArrowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arrowWidth = DensityUtils.dp2px(context, 12f);
        arrowHeight = DensityUtils.dp2px(context, 7f);
        path = new Path();
        // The corners are (0,0), (arrowWidth,0) and (arrowWidth/2, arrowHeight). The paint keeps
        // its default fill style, so the closed path is filled in.
        path.moveTo(0, 0);
        path.lineTo(arrowWidth, 0);
        path.lineTo(arrowWidth / 2f, arrowHeight);
        path.close();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(1);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs, so the view is always exactly the triangle's size,
        // whatever the layout params say.
        setMeasuredDimension(arrowWidth, arrowHeight);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }
}
