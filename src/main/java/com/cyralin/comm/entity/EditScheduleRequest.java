/*
 * Collects the fields of a schedule edit as plain strings, including a status that ScheduleEntity
 * does not carry. Only remind_moment starts as an empty string; every other field stays null until
 * set. The ScheduleEntity constructor that takes this request copies every field except status and
 * schedule_id, and it takes the id from its own argument.
 */
package com.cyralin.comm.entity;

/**
 * Description:编辑计划 请求实体
 */
public class EditScheduleRequest {
    public String schedule_id;
    public String title;
    public String priority;
    public String begin_time;
    public String end_time;
    public String remind_switch;
    /**
     * Starting as an empty string rather than null means a request with no reminder set still
     * returns a non-null value from getRemind_moment, unless the setter puts null back.
     */
    public String remind_moment="";
    public String is_accomplish;
    public String status;
    public EditScheduleRequest() {

    }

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

    public String getSchedule_id() {
        return schedule_id;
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

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
