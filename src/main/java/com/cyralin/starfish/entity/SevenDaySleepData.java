/*
 * Holds four strings per entry: a date, a total sleep time, a maximum sleep time and a get-up
 * time.
 */
package com.cyralin.starfish.entity;

public class SevenDaySleepData {

    public String date;
    /**
     * All values are kept as text exactly as set and none is parsed or checked, so callers must
     * convert them before any arithmetic.
     */
    public String total_sleep_time;
    public String max_sleep_time;
    public String getup_time;

    public String getDate() {
        return date;
    }

    public String getGetup_time() {
        return getup_time;
    }

    public String getMax_sleep_time() {
        return max_sleep_time;
    }

    public String getTotal_sleep_time() {
        return total_sleep_time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGetup_time(String getup_time) {
        this.getup_time = getup_time;
    }

    public void setMax_sleep_time(String max_sleep_time) {
        this.max_sleep_time = max_sleep_time;
    }

    public void setTotal_sleep_time(String total_sleep_time) {
        this.total_sleep_time = total_sleep_time;
    }
}
