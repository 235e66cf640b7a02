/*
 * Holds a year and a month as ints.
 */
package com.cyralin.starfish.entity;

public class ScheduleSwitchDate {
    public  int  year;
    public  int Month;

    public ScheduleSwitchDate(int year, int month) {
        this.year = year;
        // The field is Month with a capital M, so it differs from the parameter month and needs no
        // this prefix. Neither value is range-checked.
        Month = month;
    }

    public int getMonth() {
        return Month;
    }

    public int getYear() {
        return year;
    }

    public void setMonth(int month) {
        Month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
