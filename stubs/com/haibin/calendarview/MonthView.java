// Stand-in for CalendarView's com.haibin.calendarview.MonthView (not served; hooks carry the minified names the app overrides): a grid of the shown month's days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
        java.util.Calendar today = java.util.Calendar.getInstance();
        show(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1);
    }

    /** Fills the grid with the weeks of this month (one-based), today selected when it is among them. */
    void show(int year, int month) {
        items.clear();
        selectedIndex = -1;
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        int shownMonth = month;
        date.add(java.util.Calendar.DAY_OF_MONTH, -(date.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        do {
            for (int n = 0; n < 7; n++) {
                Calendar calendar = Calendar.of(date, today, shownMonth);
                if (calendar.currentDay) {
                    selectedIndex = items.size();
                }
                items.add(calendar);
                date.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
        } while (date.get(java.util.Calendar.MONTH) + 1 == shownMonth);
        requestLayout();
        invalidate();
    }

    /** Draws the selected background; true lets the scheme be drawn on top. */
    protected abstract boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    /** Draws a day's scheme mark. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x, int y);

    /** Draws a day's text. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        for (int n = 0; n < items.size(); n++) {
            Calendar calendar = items.get(n);
            int x = (n % 7) * q;
            int y = (n / 7) * p;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = n == selectedIndex;
            boolean drawScheme = !isSelected || a(canvas, calendar, x, y, hasScheme);
            if (drawScheme && (hasScheme || calendar.hasSchedule)) {
                a(canvas, calendar, x, y);
            }
            a(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }
}
