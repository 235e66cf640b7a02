// Stand-in for CalendarView's com.haibin.calendarview.WeekBar (not served; hooks carry the minified names the app uses): the row of week-day labels.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    /** The first day of the week changed (1 Sunday, 2 Monday, 7 Saturday). */
    protected void a(int weekStart) {
    }

    /** A date was selected. */
    protected void a(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** Column of the calendar's week day when weeks start on weekStart. */
    protected int a(Calendar calendar, int weekStart) {
        int week = calendar.week + 1;
        if (weekStart == 1) {
            return week - 1;
        }
        if (weekStart == 2) {
            return week == 1 ? 6 : week - 2;
        }
        return week == 7 ? 0 : week;
    }
}
