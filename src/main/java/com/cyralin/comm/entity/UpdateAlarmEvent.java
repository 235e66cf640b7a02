/*
 * Bundles an id, an alarm type and two flags describing an alarm change. The constructor takes
 * alarmType before isSwitch, unlike the field order, and leaves closeTask false. rainSnow and
 * closeTask have no accessors and are read as public fields.
 */
package com.cyralin.comm.entity;

/**
 * 更新Alarm通知event
 */

public class UpdateAlarmEvent {

    public long id;
    public boolean isSwitch;
    public int alarmType;
    public boolean rainSnow;
    public boolean closeTask;

    public UpdateAlarmEvent(long id, int alarmType, boolean isSwitch, boolean rainSnow) {
        this.id = id;
        this.alarmType = alarmType;
        this.isSwitch = isSwitch;
        this.rainSnow = rainSnow;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public long getId() {
        return id;
    }

    public boolean isSwitch() {
        return isSwitch;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }
}
