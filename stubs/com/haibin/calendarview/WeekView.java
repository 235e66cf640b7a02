// Stand-in for CalendarView's com.haibin.calendarview.WeekView (not served; hooks carry the minified names the app overrides): one row with the selected day's week.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    /** Fills the row with the week (from Sunday) of this day, the day selected. */
    void show(Calendar day) {
        items.clear();
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(day.year, day.month - 1, day.day);
        selectedIndex = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        date.add(java.util.Calendar.DAY_OF_MONTH, -selectedIndex);
        for (int n = 0; n < 7; n++) {
            items.add(Calendar.of(date, today, day.month));
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    /** Whether the calendar is the selected day. */
    protected boolean b(Calendar calendar) {
        return selectedIndex >= 0 && items.get(selectedIndex) == calendar;
    }

    /** Draws the selected background; true lets the scheme be drawn on top. */
    protected abstract boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    /** Draws a day's scheme mark. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x);

    /** Draws a day's text. */
    protected abstract void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        for (int n = 0; n < items.size(); n++) {
            Calendar calendar = items.get(n);
            int x = n * q;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = n == selectedIndex;
            boolean drawScheme = !isSelected || a(canvas, calendar, x, hasScheme);
            if (drawScheme && (hasScheme || calendar.hasSchedule)) {
                a(canvas, calendar, x);
            }
            a(canvas, calendar, x, hasScheme, isSelected);
        }
    }
}
