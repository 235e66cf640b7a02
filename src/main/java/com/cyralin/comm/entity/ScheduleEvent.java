/*
 * Carries a command number, an int id and a schedule id string to whatever receives the event.
 */
package com.cyralin.comm.entity;

/**
 * Description:计划
 */
public class ScheduleEvent {
    public int command;
    public int id;
    public String scheduleId;

    public ScheduleEvent(int command, int id, String scheduleId) {
        this.command = command;
        this.id = id;
        this.scheduleId = scheduleId;
    }
    /**
     * With only a command given, id stays 0 and scheduleId stays null, so receivers cannot rely on
     * either value for events built this way.
     */
    public ScheduleEvent(int command) {
        this.command = command;
    }

    public int getCommand() {
        return command;
    }

    public int getId() {
        return id;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
