/*
 * Draws a smooth line chart with y labels, horizontal grid lines, x labels, a curve made of cubic
 * Bézier segments, a gradient fill under the curve and a ringed dot at each x position.
 * updateThisData replaces the points with (index, value) pairs, stores the x labels, snaps the y
 * range to 6, 10, 18 or 24 and invalidates. onSizeChanged records the width and a chart height of
 * 70%. onDraw recomputes labelWidth, columnWidth, zeroY, yScale and xStep on every frame before
 * calXControl and calYControl read them. Colors come from SkinThemeManager, and applySkin
 * refreshes them.
 */
package com.cyralin.starfish.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.PointBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.SkinSupportable;
import unnamed.SkinThemeManager;

public class CubicBezierChart extends View implements SkinSupportable {
    public Path curvePath;
    public Paint textPaint, gridPaint, areaPaint, outerPointPaint, innerPointPaint, linePaint;
    /**
     * Margins and offsets are in dp and are multiplied by density when used; labelWidth is already
     * in pixels, and pointRadius and lineWidth are used as raw pixels.
     */
    public int width, marginLeft = 20, labelWidth, textSize = 10, paddingRight = 2,
            lineEndOffset = 20, lineStartOffset = 10,
            labelOffset = 10, pointRadius = 5,
            lineWidth = 3;

    /**
     * zeroY, xStep and yScale are written in onDraw before the curve is built. smoothness scales
     * the control-point offsets taken from neighbouring points.
     */
    public float zeroY, density, smoothness = 0.2f, chartHeight, xStep, yScale;
    public float maxValue, columnWidth;

    public String[] yLabels = new String[]{};
    public List<String> xLabels;
    public List<PointBean> points;

    /**
     * Empty values or dates leave the chart unchanged. onDraw reads points.get(i) for every date,
     * so values must have at least as many entries as dates.
     */
    public void updateThisData(List<Float> values, List<String> dates, float max) {
        if (values.size() == 0 || dates.size() == 0) {
            return;
        }
        points.clear();
        for (int i = 0; i <= values.size() - 1; i++) {
            points.add(new PointBean(i, values.get(i)));
        }
        xLabels = dates;

        // Labels are listed from top to bottom. For example, a max of 7.5 selects maxValue 10 and
        // six labels from 10 down to 0 in steps of 2.
        if (max <= 6) {
            maxValue = 6;
            yLabels = new String[]{"6", "5", "4", "3", "2", "1", "0"};
        } else if (max <= 10) {
            maxValue = 10;
            yLabels = new String[]{"10", "8", "6", "4", "2", "0"};
        } else if (max <= 18) {
            maxValue = 18;
            yLabels = new String[]{"18", "15", "12", "9", "6", "3", "0"};
        } else {
            maxValue = 24;
            yLabels = new String[]{"24", "20", "16", "12", "8", "4", "0"};
        }
        invalidate();
    }

    public CubicBezierChart(Context context) {
        super(context);
        init(context);
    }

    /**
     * Paints, lists, path and density are set up in init, which every constructor calls.
     */
    public CubicBezierChart(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        areaPaint = new Paint();
        areaPaint.setAntiAlias(true);
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setARGB(0, 90, 90, 90);


        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color2")));

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(SkinThemeManager.getInstance().getSkinColor("color12"));


        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.colorBrown));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(lineWidth);


        outerPointPaint = new Paint();
        outerPointPaint.setAntiAlias(true);
        outerPointPaint.setStyle(Paint.Style.STROKE);
        outerPointPaint.setARGB(255, 214, 214, 221);
        outerPointPaint.setStrokeWidth(pointRadius - 1);

        innerPointPaint = new Paint();
        innerPointPaint.setAntiAlias(true);
        innerPointPaint.setStyle(Paint.Style.FILL);
        innerPointPaint.setColor(Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color1")));


        density = context.getResources().getDisplayMetrics().density;
        points = new ArrayList<>();
        xLabels = new ArrayList<>();
        curvePath = new Path();
    }

    public CubicBezierChart(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Maps a point index to pixels. With density 2, labelWidth 20, columnWidth 50 and xStep 50, x
     * = 1 gives 40 + 20 + 25 + 50 = 135.
     */
    private float calXControl(float x) {
        return marginLeft * density + labelWidth + columnWidth / 2 + x * xStep;
    }

    /**
     * Converts a value to pixels above the zero line. With chartHeight 210 and maxValue 6, yScale
     * is 35, so a value of 3 sits 105 px above zeroY.
     */
    private float calYControl(float y) {
        return zeroY - y * yScale;
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        chartHeight = h * 0.7f;
        width = w;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        curvePath.reset();
        // yLabels starts empty, so nothing is drawn until updateThisData has run once.
        if (yLabels.length == 0 || xLabels.size() == 0) {
            return;
        }
        textPaint.setTextSize(textSize * density);
        Rect rect = new Rect();
        // The second y label sets labelWidth and the text height dy. Every label set has at least
        // six entries, so index 1 always exists.
        textPaint.getTextBounds(yLabels[1], 0, yLabels[1].length(), rect);
        int dy = rect.height();
        labelWidth = rect.width();

        Rect rect1 = new Rect();
        // Only the first two characters of the first x label are measured, so x labels need at
        // least two characters.
        textPaint.getTextBounds(xLabels.get(0), 0, 2, rect1);
        int dx = rect1.height();
        //axisY
        float yStep = chartHeight / (yLabels.length - 1);
        // The usable width is split evenly across the x labels. For example, width 400 at density
        // 2 leaves 400 − 44 − 20 = 336, which gives 56 px per column.
        columnWidth = (width - (marginLeft + paddingRight) * density - labelWidth) / xLabels.size();
        for (int i = yLabels.length - 1; i >= 0; i--) {
            canvas.drawText(yLabels[i], marginLeft * density, density * 32 + i * yStep, textPaint);
        }

        for (int i = xLabels.size() - 1; i >= 0; i--) {
            canvas.drawText(xLabels.get(i), marginLeft * density + labelWidth + columnWidth / 2 + columnWidth * i,
                    density * 32 + (yLabels.length - 1) * yStep + dx + labelOffset * density, textPaint);
        }

        for (int i = yLabels.length - 1; i >= 0; i--) {
            // Each grid line is raised by half the text height so that it passes through the
            // middle of its y label rather than along the baseline.
            canvas.drawLine(labelWidth + (marginLeft + lineStartOffset) * density, density * 32 - dy / 2 + i * yStep,
                    width - lineEndOffset * density, i * yStep + (density * 32 - dy / 2), gridPaint);
        }

        // The zero line is the bottom grid line, because yStep × (labels − 1) equals chartHeight.
        zeroY = density * 32 + chartHeight - dy / 2;

        // prePoint, curPoint and the lookahead point form a sliding window; at the first point,
        // the previous point is the point itself.
        PointBean prePoint = points.get(0);
        PointBean curPoint = points.get(0);
        PointBean nextPoint = null;
        int afterIndex = -1;

        yScale = chartHeight / (maxValue);

        curvePath.moveTo(marginLeft * density + labelWidth + columnWidth / 2, calYControl(points.get(0).getY()));

        // This equals columnWidth, since columnWidth × n is the usable width. As a result, curve
        // points line up with the label and dot centres.
        xStep = (width - (marginLeft + paddingRight) * density - labelWidth - columnWidth) / (xLabels.size() - 1);


        // Each pass adds the segment from curPoint to nextPoint. On the last segment afterIndex
        // stays at i, so afterPoint is nextPoint.
        for (int i = 1; i < points.size(); i++) {                                   //bezier
            if (afterIndex != i) {
                nextPoint = points.get(i);
            }
            float controlPointLeftX, controlPointLeftY, controlPointRightX, controlPointRightY;
            afterIndex = i;
            if ((i + 1) < points.size()) {
                afterIndex = i + 1;
            }
            PointBean afterPoint = points.get(afterIndex);
            controlPointLeftX = smoothness * (nextPoint.getX() - prePoint.getX());
            controlPointLeftY = smoothness * (nextPoint.getY() - prePoint.getY());
            controlPointRightX = smoothness * (afterPoint.getX() - curPoint.getX());
            controlPointRightY = smoothness * (afterPoint.getY() - curPoint.getY());
            // When both ends are zero, every control point is placed on the end point. The segment
            // then runs straight along the zero line instead of curving below it.
            if (nextPoint.getY() == 0 && curPoint.getY() == 0) {
                curvePath.cubicTo(calXControl(nextPoint.getX()), calYControl(nextPoint.getY()),
                        calXControl(nextPoint.getX()), calYControl(nextPoint.getY()),
                        calXControl(nextPoint.getX()), calYControl(nextPoint.getY()));
            } else {
                // The first control point moves from curPoint by smoothness × (next − previous).
                // The second moves back from nextPoint by smoothness × (after − current).
                curvePath.cubicTo(calXControl(curPoint.getX() + controlPointLeftX), calYControl(curPoint.getY() + controlPointLeftY),
                        calXControl(nextPoint.getX() - controlPointRightX), calYControl(nextPoint.getY() - controlPointRightY),
                        calXControl(nextPoint.getX()), calYControl(nextPoint.getY()));
            }


            // The window shifts by one point for the next segment.
            prePoint = curPoint;
            curPoint = nextPoint;
            nextPoint = afterPoint;
        }
        // draw curve
        canvas.drawPath(curvePath, linePaint);


        // draw area
        canvas.save();
        GradientDrawable gd = new GradientDrawable();
        gd.setColors(new int[]{ 0x00000000,Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color1"))});
        gd.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);

        // Extends the curve down to the bottom grid line under the last and the first columns,
        // then closes it to form the fill area.
        curvePath.lineTo(marginLeft * density + labelWidth + columnWidth / 2 + columnWidth * (xLabels.size() - 1),
                density * 32 - dy / 2 + (yLabels.length - 1) * yStep);
        curvePath.lineTo(marginLeft * density + labelWidth + columnWidth / 2,
                density * 32 - dy / 2 + (yLabels.length - 1) * yStep);
        curvePath.close();

        // The clip limits the gradient to the area under the curve, and restore removes the clip
        // before the dots are drawn.
        canvas.clipPath(curvePath);
        int right = width;
        int bottom = (int) (density * 32 - dy / 2 + yStep * (yLabels.length - 1));
        gd.setBounds(0, 0, right, bottom);
        gd.draw(canvas);
        canvas.drawPath(curvePath, areaPaint);

        canvas.restore();

        // draw points
        for (int i = 0; i <= xLabels.size() - 1; i++) {
            // A grey stroked ring is drawn with a filled dot of radius pointRadius − 1 on top of
            // it.
            canvas.drawCircle(marginLeft * density + labelWidth + columnWidth / 2 + columnWidth * i, calYControl(points.get(i).getY()),
                    pointRadius, outerPointPaint);
            canvas.drawCircle(marginLeft * density + labelWidth + columnWidth / 2 + columnWidth * i, calYControl(points.get(i).getY()),
                    pointRadius - 1, innerPointPaint);

        }

    }

    @Override
    public void applySkin() {
        // Recolors the paints from the current skin and redraws.
        textPaint.setColor(Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color2")));
        innerPointPaint.setColor(Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color1")));
        gridPaint.setColor(Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color12")));
        this.invalidate();
    }

}
