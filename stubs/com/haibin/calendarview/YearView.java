// Stand-in for CalendarView's com.haibin.calendarview.YearView (not served; hooks and fields carry the minified names the app uses): one small month of the year list.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class YearView extends View {
    /** Current-month day text. */
    protected Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Selected background. */
    protected Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Scheme day text. */
    protected Paint j = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Selected day text. */
    protected Paint k = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Today's day text. */
    protected Paint l = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Month title text. */
    protected Paint n = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Week label text. */
    protected Paint o = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Cell height. */
    protected int q;
    /** Cell width. */
    protected int r;
    /** Day text baseline inside a cell. */
    protected int s;
    /** Month title baseline. */
    protected float t;
    /** Week label baseline. */
    protected float u;

    private final List<Calendar> items = new ArrayList<>();
    private int year;
    private int month;
    private int monthHeight;
    private int weekHeight;

    public YearView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{b, j, k, l, o}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(9 * density);
        }
        n.setTextSize(14 * density);
        n.setFakeBoldText(true);
        i.setStyle(Paint.Style.FILL);
        i.setColor(0x50CFCFCF);
    }

    /** Shows the days of this month (1-based). */
    public void a(int year, int month) {
        this.year = year;
        this.month = month;
        items.clear();
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, -(date.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        do {
            for (int d = 0; d < 7; d++) {
                items.add(Calendar.of(date, today, month));
                date.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        } while (date.get(java.util.Calendar.MONTH) + 1 == month);
        invalidate();
    }

    /** Sets the size of the whole item. */
    public void b(int width, int height) {
        monthHeight = height / 8;
        weekHeight = height / 8;
        r = width / 7;
        q = (height - monthHeight - weekHeight) / 6;
        Paint.FontMetrics metrics = b.getFontMetrics();
        s = (int) (q / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2);
        t = monthHeight / 2f + n.getTextSize() / 2;
        u = weekHeight / 2f + o.getTextSize() / 2;
        invalidate();
    }

    /** Draws the month title. */
    protected abstract void a(Canvas canvas, int year, int month, int x, int y, int w, int h);

    /** Draws one week label. */
    protected abstract void a(Canvas canvas, int week, int x, int y, int w, int h);

    /** Draws the selected background; true lets the scheme be drawn on top. */
    protected abstract boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws a day's scheme mark. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws a day's text. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (month == 0) {
            return;
        }
        a(canvas, year, month, 0, 0, getWidth(), monthHeight);
        for (int week = 0; week < 7; week++) {
            a(canvas, week, week * r, monthHeight, r, weekHeight);
        }
        int top = monthHeight + weekHeight;
        for (int d = 0; d < items.size(); d++) {
            Calendar calendar = items.get(d);
            if (!calendar.currentMonth) {
                continue;
            }
            int x = (d % 7) * r;
            int y = top + (d / 7) * q;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.currentDay;
            boolean drawScheme = !isSelected || a(canvas, calendar, x, y, hasScheme);
            if (drawScheme && hasScheme) {
                a(canvas, calendar, x, y);
            }
            a(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }
}
