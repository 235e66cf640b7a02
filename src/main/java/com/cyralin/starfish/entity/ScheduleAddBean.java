/*
 * Holds a single schedule_id string with a getter and setter; it is null until set.
 */
package com.cyralin.starfish.entity;

public class ScheduleAddBean {
    public String schedule_id;

    public String getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }
}
