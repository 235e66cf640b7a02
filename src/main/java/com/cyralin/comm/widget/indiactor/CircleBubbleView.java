/*
 * Draws a teardrop bubble, a circle narrowing to a point below it, with centred text inside. The
 * size is fixed once from the constructor text: the width is the text bounds plus dp2px(4), never
 * below dp2px(36), and the height is 1.2 times the width. setProgress swaps the drawn text without
 * remeasuring.
 */
package com.cyralin.comm.widget.indiactor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import unnamed.DensityUtils;

/**
 * 带圆的气泡
 */
public class CircleBubbleView extends View {
    public Context context;
    public float bubbleWidth;
    public float bubbleHeight;
    public float textSize;
    public int textColor;
    public int bubbleColor;
    public Paint bubblePaint;
    public Path bubblePath;
    public float textHeight;
    public String text;

    public CircleBubbleView(Context context, float textSize, int textColor, int bubbleColor, String text) {
        super(context, null, 0);
        this.context = context;
        this.textSize = textSize;
        this.textColor = textColor;
        this.bubbleColor = bubbleColor;
        this.text = text;

        init(text);
    }

    private void init(String text) {
        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStrokeWidth(1);

        bubblePaint.setTextAlign(Paint.Align.CENTER);
        bubblePaint.setTextSize(textSize);
        Rect textRect = new Rect();
        // The text must be non-null because text.length() is read. The bounds depend on the text
        // size set just above, so that line must come first.
        bubblePaint.getTextBounds(text, 0, text.length(), textRect);
        bubbleWidth = textRect.width() + DensityUtils.dp2px(context, 4f);
        int iCircleDiameter = DensityUtils.dp2px(context, 36f);
        if (bubbleWidth < iCircleDiameter) {
            bubbleWidth = iCircleDiameter;
        }
        textHeight = textRect.height();
        bubbleHeight = bubbleWidth * 1.2f;

        initPath();
    }

    private void initPath() {
        bubblePath = new Path();
        RectF rectF = new RectF(0, 0, bubbleWidth, bubbleWidth);
        // Android angles run clockwise from 3 o'clock. The 270° sweep starts at 135° (lower left),
        // passes over the top and ends at 45° (lower right), and the line to (width/2, height)
        // then forms the point. For a width of 100 px the height is 120, the circle spans y 0 to
        // 100 and the tip sits at y 120.
        bubblePath.arcTo(rectF, 135, 270);
        bubblePath.lineTo(bubbleWidth / 2, bubbleHeight);
        bubblePath.close();
    }

    @Override
    public void onDraw(Canvas canvas) {
        bubblePaint.setColor(bubbleColor);
        canvas.drawPath(bubblePath, bubblePaint);
        bubblePaint.setColor(textColor);
        // The baseline y is half the height plus a quarter of the text height; a height of 120 and
        // a text height of 20 give 65.
        canvas.drawText(text, bubbleWidth / 2, bubbleHeight / 2 + textHeight / 4, bubblePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) bubbleWidth, (int) bubbleHeight);
    }

    public void setProgress(String text) {
        this.text = text;
        invalidate();
    }

}
