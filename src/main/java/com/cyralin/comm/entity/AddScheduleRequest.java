/*
 * Carries the values for a schedule entry as Strings, including times, a completion flag, priority
 * and reminder settings, through public fields and accessor pairs that store and return them
 * unchanged.
 */
package com.cyralin.comm.entity;

public class AddScheduleRequest {

    public String title;
    /**
     * Times, flag and priority are all Strings, so nothing here parses them or checks that
     * end_time follows begin_time.
     */
    public String begin_time;
    public String is_accomplish;
    public String end_time;
    public String priority;
    /**
     * Starts as an empty string rather than null, so getRemind_moment returns a non-null value
     * unless a caller sets null; the other six fields start null.
     */
    public String remind_moment = "";
    public String remind_switch;

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getIs_accomplish() {
        return is_accomplish;
    }

    public String getPriority() {
        return priority;
    }


    public String getRemind_moment() {
        return remind_moment;
    }

    public String getRemind_switch() {
        return remind_switch;
    }

    public String getTitle() {
        return title;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIs_accomplish(String is_accomplish) {
        this.is_accomplish = is_accomplish;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }


    public void setRemind_moment(String remind_moment) {
        this.remind_moment = remind_moment;
    }

    public void setRemind_switch(String remind_switch) {
        this.remind_switch = remind_switch;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
