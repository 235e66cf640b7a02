/*
 * Groups weather data into three lists: hourly entries for today and tomorrow, and per-day entries
 * for the days ahead. The hour and day beans are plain mutable holders with public fields, getters
 * and setters. Their short constructors preset the icon value 99 and leave the rest at Java
 * defaults, so code that shows them must cope with null text, zero ts and false isextreme. List
 * getters hand back the stored lists themselves, so changes made through them show up in the
 * entity.
 */
package com.cyralin.comm.entity;

import java.util.ArrayList;
import java.util.List;

public class WeatherEntity {


    /**
     * All three lists are null until their setters or direct writes assign them.
     */
    public List<FutureBean> future;
    public List<TodayBean> today;
    public List<TomorrowBean> tomorrow;

    public List<FutureBean> getFuture() {
        return future;
    }

    public List<TodayBean> getToday() {
        return today;
    }

    public List<TomorrowBean> getTomorrow() {
        return tomorrow;
    }

    public void setFuture(List<FutureBean> future) {
        this.future = future;
    }

    public void setToday(List<TodayBean> today) {
        this.today = today;
    }

    public void setTomorrow(List<TomorrowBean> tomorrow) {
        this.tomorrow = tomorrow;
    }

    public static class TomorrowBean {

        public int icon;
        public String temp;
        public String hour;
        public boolean isextreme;
        public String tq;
        public int ts;


        /**
         * Only constructor here: stores hour and temp, sets icon to 99, and leaves tq null, ts 0
         * and isextreme false until the setters run.
         */
        public TomorrowBean(String hour, String temp) {
            this.hour = hour;
            this.temp = temp;
            icon = 99;
        }

        public String getHour() {
            return hour;
        }

        public int getIcon() {
            return icon;
        }

        public String getTemp() {
            return temp;
        }

        public String getTq() {
            return tq;
        }

        public int getTs() {
            return ts;
        }

        public boolean isIsextreme() {
            return isextreme;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setIsextreme(boolean isextreme) {
            this.isextreme = isextreme;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setTq(String tq) {
            this.tq = tq;
        }

        public void setTs(int ts) {
            this.ts = ts;
        }
    }

    public static class TodayBean {
        /**
         * Same presets as the TomorrowBean constructor: icon 99, tq null, ts 0, isextreme false.
         */
        public TodayBean(String hour, String temp) {
            this.hour = hour;
            this.temp = temp;
            icon = 99;

        }

        /**
         * Fills every field at once, so no field keeps a preset; icon takes whatever value is
         * passed.
         */
        public TodayBean(String hour, int icon, String temp, String tq, boolean isextreme, int ts) {
            this.hour = hour;
            this.icon = icon;
            this.temp = temp;
            this.tq = tq;
            this.isextreme = isextreme;
            this.ts = ts;
        }

        public int icon;
        public String temp;
        public String hour;
        public boolean isextreme;
        public String tq;
        public int ts;

        public String getHour() {
            return hour;
        }

        public int getIcon() {
            return icon;
        }

        public String getTemp() {
            return temp;
        }

        public String getTq() {
            return tq;
        }

        public int getTs() {
            return ts;
        }

        public boolean isIsextreme() {
            return isextreme;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setIsextreme(boolean isextreme) {
            this.isextreme = isextreme;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public void setTq(String tq) {
            this.tq = tq;
        }

        public void setTs(int ts) {
            this.ts = ts;
        }
    }

    /**
     * One day ahead, with separate day and night icon lists and status texts, blue and red
     * temperature strings and a date.
     */
    public static class FutureBean {
        public String date;
        public List<Integer> weatherDayIcons;

        /**
         * Replaces the list built in the constructor, including its 99 entry.
         */
        public void setWeatherDayIcons(List<Integer> weatherDayIcons) {
            this.weatherDayIcons = weatherDayIcons;
        }

        /**
         * Null until setWeatherNightIcons runs, since the constructor builds only the day list.
         */
        public List<Integer> getWeatherNightIcons() {
            return weatherNightIcons;
        }

        public void setWeatherNightIcons(List<Integer> weatherNightIcons) {
            this.weatherNightIcons = weatherNightIcons;
        }

        public String getJudgeDayNightStr() {
            return judgeDayNightStr;
        }

        public void setJudgeDayNightStr(String judgeDayNightStr) {
            this.judgeDayNightStr = judgeDayNightStr;
        }

        public List<Integer> weatherNightIcons;
        public String judgeDayNightStr;
        public String blueCentigrade;

        public boolean isIsextreme() {
            return isextreme;
        }

        public void setIsextreme(boolean isextreme) {
            this.isextreme = isextreme;
        }

        public boolean isextreme;

        public String getWeatherDayStatus() {
            return weatherDayStatus;
        }

        public void setWeatherDayStatus(String weatherDayStatus) {
            this.weatherDayStatus = weatherDayStatus;
        }

        public String getWeatherNightStatus() {
            return weatherNightStatus;
        }

        public void setWeatherNightStatus(String weatherNightStatus) {
            this.weatherNightStatus = weatherNightStatus;
        }

        public String weatherDayStatus;
        public String weatherNightStatus;

        public String getRedCentigrade() {
            return redCentigrade;
        }

        public void setRedCentigrade(String redCentigrade) {
            this.redCentigrade = redCentigrade;
        }

        public String redCentigrade;
        public int ts;
        /**
         * Starts weatherDayIcons as a new one-element list holding 99, so
         * getWeatherDayIcons().get(0) works right away; weatherNightIcons, both status texts and
         * judgeDayNightStr stay null and ts stays 0.
         */
        public FutureBean(String blueCentigrade, String date, String redCentigrade) {
            this.blueCentigrade = blueCentigrade;
            this.date = date;
            this.redCentigrade = redCentigrade;
            weatherDayIcons = new ArrayList<>();
            weatherDayIcons.add(99);
        }


        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Returns the live list built in the constructor or passed to the setter, so adding to it
         * changes this bean.
         */
        public List<Integer> getWeatherDayIcons() {
            return weatherDayIcons;
        }


        public String getBlueCentigrade() {
            return blueCentigrade;
        }

        public void setBlueCentigrade(String blueCentigrade) {
            this.blueCentigrade = blueCentigrade;
        }

        public int getTs() {
            return ts;
        }

        public void setTs(int ts) {
            this.ts = ts;
        }
    }
}
