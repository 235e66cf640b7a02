// Stand-in for CalendarView's com.haibin.calendarview.CalendarView (not served): the calendar container; the app calls none of its members.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
