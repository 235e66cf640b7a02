/*
 * Holds one alarm-log record as plain public fields with getters and setters: which alarm fired,
 * its name and type, the trigger time, and read and status flags. The constructor fills only the
 * log id, alarm id, time, name and type, so a new record starts unread with status 0.
 */
package com.cyralin.alarmclock.entity;

/**
 * 闹钟日志结构
 */
public class AlarmLog {

    //闹钟唯一标识
    public String alarmId;

    //闹钟名称
    public String alarmName = "";

    //闹钟类型 默认1
    public int alarmType = 1;

    //是否已读
    public boolean isRead;

    //唯一标识
    public String logId;

    //触发时间
    public Long nextTime;

    //触发状态
    public int status;


    /**
     * A null name replaces the "" default with null, and the type argument overrides the default
     * of 1.
     */
    public AlarmLog(String logId, String alarmId, Long nextTime, String alarmName, int type) {
        this.logId = logId;
        this.alarmId = alarmId;
        this.nextTime = nextTime;
        this.alarmName = alarmName;
        this.alarmType = type;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getLogId() {
        return logId;
    }

    /**
     * nextTime is a boxed Long and may be null, so callers must check it before unboxing.
     */
    public Long getNextTime() {
        return nextTime;
    }

    public int getStatus() {
        return status;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public void setNextTime(Long nextTime) {
        this.nextTime = nextTime;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
