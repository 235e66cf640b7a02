// Stand-in for CalendarView's com.haibin.calendarview.Calendar (not served; app build adds hasSchedule): one day cell.
package com.haibin.calendarview;

public class Calendar {
    int year;
    int month;
    int day;
    /** 0 = Sunday ... 6 = Saturday. */
    int week;
    String lunar = "";
    String solarTerm = "";
    String scheme;
    int schemeColor;
    boolean currentDay;
    boolean currentMonth;
    boolean hasSchedule;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getLunar() {
        return lunar;
    }

    public String getSolarTerm() {
        return solarTerm;
    }

    public String getScheme() {
        return scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isWeekend() {
        return week == 0 || week == 6;
    }

    public boolean getHasSchedule() {
        return hasSchedule;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setHasSchedule(boolean hasSchedule) {
        this.hasSchedule = hasSchedule;
    }

    /** The day as yyyyMMdd, the key of setSchemeDate's map. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }

    boolean hasScheme() {
        return scheme != null && scheme.length() > 0;
    }

    static Calendar of(java.util.Calendar date, java.util.Calendar today, int shownMonth) {
        Calendar calendar = new Calendar();
        calendar.year = date.get(java.util.Calendar.YEAR);
        calendar.month = date.get(java.util.Calendar.MONTH) + 1;
        calendar.day = date.get(java.util.Calendar.DAY_OF_MONTH);
        calendar.week = date.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        calendar.currentMonth = calendar.month == shownMonth;
        calendar.currentDay = calendar.year == today.get(java.util.Calendar.YEAR)
                && date.get(java.util.Calendar.DAY_OF_YEAR) == today.get(java.util.Calendar.DAY_OF_YEAR);
        return calendar;
    }
}
