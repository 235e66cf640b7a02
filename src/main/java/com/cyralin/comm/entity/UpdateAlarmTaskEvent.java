/*
 * Describes an alarm task change and can travel between Android components as a Parcelable. Only
 * id, alarmType and isSwitch are written to and read from the parcel, in that order. A copy
 * rebuilt through CREATOR therefore holds subId 0 and isAutoRefresh false, whatever the sender
 * had.
 */
package com.cyralin.comm.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 更新Alarm通知event
 */

public class UpdateAlarmTaskEvent implements Parcelable {

    public long id;
    public long subId;
    public boolean isSwitch;
    public boolean isAutoRefresh;
    public int alarmType;

    /**
     * Sets four of the five fields; isAutoRefresh stays false until setAutoRefresh is called.
     */
    public UpdateAlarmTaskEvent(long id, long subId, int alarmType, boolean isSwitch) {
        this.id = id;
        this.subId = subId;
        this.alarmType = alarmType;
        this.isSwitch = isSwitch;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public long getId() {
        return id;
    }

    public long getSubId() {
        return subId;
    }

    public boolean isAutoRefresh() {
        return isAutoRefresh;
    }

    public boolean isSwitch() {
        return isSwitch;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        isAutoRefresh = autoRefresh;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSubId(long subId) {
        this.subId = subId;
    }

    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.alarmType);
        // The flag is stored as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isSwitch ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves all fields at 0 or false.
     */
    public UpdateAlarmTaskEvent() {
    }

    public UpdateAlarmTaskEvent(Parcel in) {
        this.id = in.readLong();
        this.alarmType = in.readInt();
        // Any non-zero byte reads back as true, matching the 1 written for true.
        this.isSwitch = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UpdateAlarmTaskEvent> CREATOR = new Parcelable.Creator<UpdateAlarmTaskEvent>() {
        @Override
        public UpdateAlarmTaskEvent createFromParcel(Parcel source) {
            return new UpdateAlarmTaskEvent(source);
        }

        @Override
        public UpdateAlarmTaskEvent[] newArray(int size) {
            return new UpdateAlarmTaskEvent[size];
        }
    };
}
