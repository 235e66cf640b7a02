/*
 * Holds a weather name with the date timestamp it applies to; both are set by the constructor and
 * can be changed later through setters.
 */
package com.cyralin.comm.entity;

/**
 * 功能描述：坏天气
 */
public class BadWeatherEntity {

    public String weatherName;// 名称
    public long badTime; // 日期时间戳

    public BadWeatherEntity(String weatherName, long badTime) {
        this.weatherName = weatherName;
        this.badTime = badTime;
    }

    public long getBadTime() {
        return badTime;
    }

    public void setBadTime(long badTime) {
        this.badTime = badTime;
    }

    public String getWeatherName() {
        return weatherName;
    }

    public void setWeatherName(String weatherName) {
        this.weatherName = weatherName;
    }
}
