// Stand-in for CalendarView's com.haibin.calendarview.Month (not served): a year/month pair of the year list.
package com.haibin.calendarview;

public class Month {
    int year;
    int month;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }
}
