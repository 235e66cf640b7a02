package com.cyralin.comm.entity;

/**
 * 最近一次将要响的提醒（alarmType：1 闹钟，2 倒计时，3 纪念日），缓存为 DATA_NEXT_ALARM_LOG_GENERAL
 */
public class AlarmBean {

    public long id;
    public int alarmType;
    public String alarmName;
    public long nextTime;

    public AlarmBean(long id, int alarmType, String alarmName, long nextTime) {
        this.id = id;
        this.alarmType = alarmType;
        this.alarmName = alarmName;
        this.nextTime = nextTime;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public long getId() {
        return id;
    }

    public long getNextTime() {
        return nextTime;
    }
}
