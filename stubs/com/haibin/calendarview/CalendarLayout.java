// Stand-in for CalendarView's com.haibin.calendarview.CalendarLayout (not served): the layout holding the calendar above
// its content, a list; a finger dragging up while the list is at its top collapses the calendar to its week view,
// dragging down at the list's top shows the month again.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private float downY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** A list inside the layout tells whether it is scrolled to its top. */
    public interface CalendarScrollView {
        boolean isScrollToTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            CalendarView calendar = null;
            CalendarScrollView content = null;
            for (int n = 0; n < getChildCount(); n++) {
                if (getChildAt(n) instanceof CalendarView) {
                    calendar = (CalendarView) getChildAt(n);
                } else if (getChildAt(n) instanceof CalendarScrollView) {
                    content = (CalendarScrollView) getChildAt(n);
                }
            }
            if (calendar != null && content != null && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && (dy < 0) != calendar.isWeekShown() && content.isScrollToTop()) {
                calendar.showWeek(dy < 0);
                return true;
            }
        }
        return false;
    }
}
