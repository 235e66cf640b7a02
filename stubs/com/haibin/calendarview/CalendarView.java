// Stand-in for CalendarView's com.haibin.calendarview.CalendarView (not served): the calendar container
// with a month's grid (this month's until scrollToCalendar shows another), drawn by the month view class its layout names (app:month_view); the days
// given to setSchemeDate are marked; a tapped day is told to the select listener.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

public class CalendarView extends FrameLayout {

    private MonthView monthView;
    private OnCalendarSelectListener selectListener;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    void onDayClick(Calendar calendar) {
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int n = 0; attrs != null && n < attrs.getAttributeCount(); n++) {
            if ("month_view".equals(attrs.getAttributeName(n))) {
                try {
                    monthView = (MonthView) Class.forName(attrs.getAttributeValue(n)).getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("month_view " + attrs.getAttributeValue(n), e);
                }
                addView(monthView);
            }
        }
    }

    /** Shows the month of this date (month one-based). */
    public void scrollToCalendar(int year, int month, int day) {
        if (monthView != null) {
            monthView.show(year, month);
        }
    }

    /** Marks the days whose key (Calendar.toString(), yyyyMMdd) the map holds, with that day's scheme. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        if (monthView == null) {
            return;
        }
        for (Calendar day : monthView.items) {
            Calendar scheme = schemes.get(day.toString());
            day.scheme = scheme == null ? null : scheme.scheme;
            day.schemeColor = scheme == null ? 0 : scheme.schemeColor;
            day.hasSchedule = scheme != null && scheme.hasSchedule;
        }
        monthView.invalidate();
    }
}
