// Stand-in for CalendarView's com.haibin.calendarview.CalendarView (not served): the calendar container
// with the week bar its layout names (app:week_bar_view) over a month's grid (this month's until scrollToCalendar shows another),
// drawn by the month view class its layout names (app:month_view), and the week view it names (app:week_view) showing the
// selected day's week when the CalendarLayout around it collapses; weeks start on Sunday. The days given to setSchemeDate
// are marked in both views; a tapped day is selected in both, its week-day label marked, and told to the select listener.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {

    private WeekBar weekBar;
    private MonthView monthView;
    private WeekView weekView;
    private Calendar selected;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    void onDayClick(Calendar calendar) {
        select(calendar, true);
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekBar = (WeekBar) named(context, attrs, "week_bar_view");
        monthView = (MonthView) named(context, attrs, "month_view");
        weekView = (WeekView) named(context, attrs, "week_view");
        if (weekBar != null) {
            weekBar.a(1);
        }
        if (weekView != null) {
            weekView.setVisibility(GONE);
        }
        if (monthView != null && monthView.selectedIndex >= 0) {
            select(monthView.items.get(monthView.selectedIndex), false);
        }
    }

    /** The view of the class the layout names under this attribute, added below the ones before it. */
    private android.view.View named(Context context, AttributeSet attrs, String attribute) {
        for (int n = 0; attrs != null && n < attrs.getAttributeCount(); n++) {
            if (attribute.equals(attrs.getAttributeName(n))) {
                try {
                    android.view.View view = (android.view.View) Class.forName(attrs.getAttributeValue(n)).getConstructor(Context.class).newInstance(context);
                    addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    return view;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException(attribute + " " + attrs.getAttributeValue(n), e);
                }
            }
        }
        return null;
    }

    /** Selects the day in the month and week views and marks its week day in the week bar. */
    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        if (monthView != null) {
            monthView.selectedIndex = indexOf(monthView, calendar);
            monthView.invalidate();
        }
        if (weekView != null) {
            weekView.show(calendar);
            mark(weekView);
        }
        if (weekBar != null) {
            weekBar.a(calendar, 1, isClick);
        }
    }

    private static int indexOf(BaseView view, Calendar calendar) {
        for (int n = 0; n < view.items.size(); n++) {
            if (view.items.get(n).toString().equals(calendar.toString())) {
                return n;
            }
        }
        return -1;
    }

    /** Shows the week view instead of the month view, or the month again (the CalendarLayout's drags). */
    void showWeek(boolean week) {
        if (weekView != null && monthView != null) {
            weekView.setVisibility(week ? VISIBLE : GONE);
            monthView.setVisibility(week ? GONE : VISIBLE);
        }
    }

    boolean isWeekShown() {
        return weekView != null && weekView.getVisibility() == VISIBLE;
    }

    /** Shows the month of this date (month one-based); the selected day stays selected where the month holds it. */
    public void scrollToCalendar(int year, int month, int day) {
        if (monthView != null) {
            monthView.show(year, month);
            if (selected != null) {
                monthView.selectedIndex = indexOf(monthView, selected);
            }
        }
    }

    /** Marks the days whose key (Calendar.toString(), yyyyMMdd) the map holds, with that day's scheme. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes;
        if (monthView != null) {
            mark(monthView);
        }
        if (weekView != null) {
            mark(weekView);
        }
    }

    private void mark(BaseView view) {
        for (Calendar day : view.items) {
            Calendar scheme = schemes.get(day.toString());
            day.scheme = scheme == null ? null : scheme.scheme;
            day.schemeColor = scheme == null ? 0 : scheme.schemeColor;
            day.hasSchedule = scheme != null && scheme.hasSchedule;
        }
        view.invalidate();
    }
}
