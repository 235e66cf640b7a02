// Stand-in for CalendarView's com.haibin.calendarview.DefaultYearView (not served): the plain year-list month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class DefaultYearView extends YearView {

    public DefaultYearView(Context context) {
        super(context);
    }

    @Override
    protected void a(Canvas canvas, int year, int month, int x, int y, int w, int h) {
        canvas.drawText(String.valueOf(month), x + r / 2f, y + t, n);
    }

    @Override
    protected void a(Canvas canvas, int week, int x, int y, int w, int h) {
        canvas.drawText("SMTWTFS".substring(week, week + 1), x + w / 2f, y + u, o);
    }

    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + r / 2f, y + q / 2f, Math.min(r, q) / 2f, i);
        return false;
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + r / 2f, y + s,
                isSelected ? k : calendar.isCurrentDay() ? l : hasScheme ? j : b);
    }
}
