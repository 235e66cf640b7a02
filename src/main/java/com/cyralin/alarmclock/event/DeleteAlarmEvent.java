/*
 * Event payload naming an alarm by its numeric id together with its alarm type.
 */
package com.cyralin.alarmclock.event;

public class DeleteAlarmEvent {


    public long id;

    public int alarmType;

    public DeleteAlarmEvent(long id, int alarmType) {
        this.id = id;
        this.alarmType = alarmType;
    }
}
