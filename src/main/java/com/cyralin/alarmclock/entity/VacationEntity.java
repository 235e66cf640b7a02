package com.cyralin.alarmclock.entity;

/**
 * 固定日期的节日：vacationTime 为 "MM-dd"（lunar 为真时是农历月日），bg 为卡片背景序号
 */
public class VacationEntity {

    public String name;
    public String vacationTime;
    public boolean lunar;
    public int bg;
    public int festivalIcon;

    public VacationEntity(String name, String vacationTime, boolean lunar, int bg, int festivalIcon) {
        this.name = name;
        this.vacationTime = vacationTime;
        this.lunar = lunar;
        this.bg = bg;
        this.festivalIcon = festivalIcon;
    }

    public int getBg() {
        return bg;
    }

    public int getFestivalIcon() {
        return festivalIcon;
    }

    public boolean getLunar() {
        return lunar;
    }

    public String getName() {
        return name;
    }

    public String getVacationTime() {
        return vacationTime;
    }
}
