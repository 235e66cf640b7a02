/*
 * Groups alarm-log records. An AlarmLogEntity carries a main log's id, name, type, trigger time
 * and repeat flag, and keeps its child SubAlarmLog entries in an insertion-ordered map.
 * SubAlarmLog mirrors AlarmLog field for field and has the same constructor. The constructor never
 * creates the map, so subAlarmLogs is null until setSubAlarmLogs is called.
 */
package com.cyralin.alarmclock.entity;

import java.util.LinkedHashMap;

/**
 * 闹钟日志主Log
 */
public class AlarmLogEntity {

    //闹钟名称
    public String alarmName = "";

    //闹钟类型 默认1
    public int alarmType = 1;

    //唯一标识
    public String logId;

    //触发时间
    public Long nextTime;

    //是否是重复闹钟
    public boolean isRepeat;

    //子闹钟
    public LinkedHashMap<String,SubAlarmLog> subAlarmLogs;

    /**
     * All five values come from the caller, and a null alarmName overrides the "" default.
     */
    public AlarmLogEntity(String logId, Long nextTime, String alarmName, int type, boolean isRepeat) {
        this.logId = logId;
        this.nextTime = nextTime;
        this.alarmName = alarmName;
        this.alarmType = type;
        this.isRepeat = isRepeat;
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

    public Long getNextTime() {
        return nextTime;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    /**
     * Returns the stored map itself, so changes made through it show up in this entity. Iteration
     * follows the order in which keys were first inserted, and putting an existing key again keeps
     * its original position.
     */
    public LinkedHashMap<String, SubAlarmLog> getSubAlarmLogs() {
        return subAlarmLogs;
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

    public void setRepeat(boolean repeat) {
        isRepeat = repeat;
    }

    /**
     * Replaces the whole map reference; passing null clears it.
     */
    public void setSubAlarmLogs(LinkedHashMap<String, SubAlarmLog> subAlarmLogs) {
        this.subAlarmLogs = subAlarmLogs;
    }

    /**
     * 闹钟日志
     */
    public static class SubAlarmLog{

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
         * As in AlarmLog, only these five fields are set here, so a new entry starts with isRead
         * false and status 0. A null name replaces the "" default.
         */
        public SubAlarmLog(String logId, String alarmId, Long nextTime, String alarmName, int type) {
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
         * nextTime is a boxed Long that may be null.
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
}
