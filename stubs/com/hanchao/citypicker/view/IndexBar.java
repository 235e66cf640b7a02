// Stand-in for the in-house city-picker module's com.hanchao.citypicker.view.IndexBar (not served): the A-Z side index of the city list.
package com.hanchao.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class IndexBar extends View {
    private static final String INDEX = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> sourceDatas;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(0xFF666666);
    }

    /** The list the index belongs to. */
    public IndexBar setmSourceDatas(List<?> sourceDatas) {
        this.sourceDatas = sourceDatas;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sourceDatas == null || sourceDatas.isEmpty()) {
            return;
        }
        float step = getHeight() / (float) INDEX.length();
        for (int n = 0; n < INDEX.length(); n++) {
            canvas.drawText(INDEX.substring(n, n + 1), getWidth() / 2f, step * (n + 0.7f), paint);
        }
    }
}
