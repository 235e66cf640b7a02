/*
 * Event payload carrying an alarm id as a String plus its alarm type, with getters and setters.
 * Unlike DeleteAlarmEvent, the id here is text rather than a long.
 */
package com.cyralin.alarmclock.event;

public class NextAlarmTaskEvent {

    public String id;

    public int alarmType;

    public NextAlarmTaskEvent(String id, int alarmType) {
        this.id = id;
        this.alarmType = alarmType;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getId() {
        return id;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setId(String id) {
        this.id = id;
    }
}
