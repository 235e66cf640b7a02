/*
 * Pairs a long id with an int alarmType; both are set by the sole constructor and stay writable
 * through public fields and setters.
 */
package com.cyralin.comm.entity;

public class AddAlarmEvent {

    public long id;

    public int alarmType;

    public AddAlarmEvent(long id, int alarmType) {
        this.id = id;
        this.alarmType = alarmType;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public long getId() {
        return id;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setId(long id) {
        this.id = id;
    }
}
