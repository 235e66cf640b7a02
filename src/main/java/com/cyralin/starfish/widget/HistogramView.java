/*
 * Draws a vertical bar chart: a column of Y-axis labels on the left and one rounded,
 * gradient-filled bar per value, with that value's label underneath. updateThisData picks a fixed
 * axis scale from the caller's maximum and stores the data. onSizeChanged sets the plot area to
 * the full width and 70% of the height, and onDraw maps each value onto that area. Colors come
 * from the skin theme and are read again in applySkin.
 */
package com.cyralin.starfish.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import unnamed.SkinSupportable;
import unnamed.SkinThemeManager;

public class HistogramView extends View implements SkinSupportable {

    public float density;
    public List<Float> values;

    public List<String> labels;
    public String[] axisLabels = null;       //Y轴的坐标值

    public Paint barPaint;
    public Paint textPaint;

    public float chartHeight;
    public float chartWidth;

    /**
     * Top of the axis scale in data units. A bar's height is value / maxValue of chartHeight, so a
     * value equal to maxValue fills the plot.
     */
    public int maxValue = 10;

    public int startColor;
    public int endColor;

    public HistogramView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        barPaint = new Paint();
        barPaint.setARGB(255, 0, 200, 149);
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color2")));
        barPaint.setStyle(Paint.Style.FILL);


        textPaint.setAntiAlias(true);
        textPaint.setTextSize(12f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        //抗锯齿
        barPaint.setAntiAlias(true);
        density = context.getResources().getDisplayMetrics().density;

        values = new ArrayList<Float>();
        labels = new ArrayList<String>();
        startColor = Color.parseColor( SkinThemeManager.getInstance().getSkinValue("color1"));
        endColor = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color1"));
    }

    @Override
    public void applySkin() {
        textPaint.setColor(Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color2")));
        startColor = Color.parseColor( SkinThemeManager.getInstance().getSkinValue("color1"));
        endColor = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color1"));
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Gap between axis labels. axisLabels runs from largest down to zero, so the first label
        // sits 32dp down and the last lands exactly on the bar baseline.
        float yspacing = chartHeight / (axisLabels.length - 1);

        for (int i = axisLabels.length-1; i >=0; i--) {
            textPaint.setTextSize(density * 10);

            canvas.drawText(axisLabels[i], density * 20, density*32+i * yspacing, textPaint);
        }

        // Each value gets an equal slot of the width left after a 30dp margin for the axis labels.
        // Example at density 1, width 330 and 3 values: each slot is 100 wide, so bar 0 spans x 55
        // to 65 (slot start + quarter slot + margin, 10dp wide).
        float barwidth = (chartWidth - 30 * density) / values.size();

        for (int i = 0; i < values.size(); i++) {
            int barlift = (int) (barwidth * i + barwidth / 2 / 2 + 30 * density);
            int barright = (int) (barlift + 10 * density);
            // Works out to chartHeight + 32dp, the same y as the zero label, so every bar rises
            // from the zero line.
            int barbottom = (int) (yspacing * (axisLabels.length - 1) + 32 * density);
            int bartop = barbottom - (int) ((chartHeight / maxValue) * values.get(i));



            // Both x coordinates are equal, so the gradient runs vertically, from startColor at
            // the bar top to endColor at its base.
            LinearGradient linearGradient=new LinearGradient((barright-barlift)/2,bartop,(barright-barlift)/2,barbottom,startColor,endColor, Shader.TileMode.MIRROR);
            barPaint.setShader(linearGradient);

            RectF re1 = new RectF(barlift, bartop, barright, barbottom);
            canvas.drawRoundRect(re1, 50f, 50f, barPaint);
            // textPaint is center-aligned, so drawing at barlift + 5dp centers the label under the
            // 10dp-wide bar, 20dp below the baseline.
            canvas.drawText(labels.get(i), barlift + 5 * density, barbottom + 20 * density, textPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        chartHeight = h * 0.7f;
        chartWidth = w;
    }

    public void updateThisData(List<Float> values, List<String> labels, int maxValue) {

        this.values = values;
        this.labels = labels;
        // The requested maximum is rounded up to a scale of 6, 10, 18 or 24. For example, 7
        // selects the 0-to-10 scale labeled in steps of 2, and anything above 18 selects 24.
        // Values above the chosen scale draw taller than the plot area.
        if (maxValue <= 6) {
            this.axisLabels = new String[]{"6", "5", "4", "3", "2", "1", "0"};
            this.maxValue = 6;
        } else if (maxValue <= 10) {
            this.axisLabels = new String[]{"10", "8", "6", "4", "2", "0"};
            this.maxValue = 10;
        } else if (maxValue <= 18) {
            this.axisLabels = new String[]{"18", "15", "12", "9", "6", "3", "0"};
            this.maxValue = 18;
        } else {
            this.axisLabels = new String[]{"24", "20", "16", "12", "8", "4", "0"};
            this.maxValue = 24;

        }
        invalidate();
    }

}
