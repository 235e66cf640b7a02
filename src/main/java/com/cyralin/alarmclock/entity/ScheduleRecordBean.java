/*
 * Holds one schedule record's title, priority, reminder moment and on/off switch, all as strings.
 */
package com.cyralin.alarmclock.entity;

import com.google.gson.annotations.SerializedName;

public class ScheduleRecordBean {

    public String title;
    public String priority;
    public String remind_moment;
    /**
     * "switch" is a Java keyword, so the field is named switchX and Gson maps the JSON key
     * "switch" onto it. The other fields use their own names as keys.
     */
    @SerializedName("switch")
    public String switchX;

    public String getPriority() {
        return priority;
    }

    public String getRemind_moment() {
        return remind_moment;
    }

    public String getSwitchX() {
        return switchX;
    }

    public String getTitle() {
        return title;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setRemind_moment(String remind_moment) {
        this.remind_moment = remind_moment;
    }

    public void setSwitchX(String switchX) {
        this.switchX = switchX;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
