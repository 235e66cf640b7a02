/*
 * Base alarm data shared by reminder entities: on/off state, next alarm time, alarm type, an
 * overdue flag and a sub id. It extends BaseObservable for data binding and implements Parcelable
 * with a fixed field order. Subclasses extend that order by calling super(in) and
 * super.writeToParcel before their own fields.
 */
package com.cyralin.comm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.Objects;

public class BaseAlarmEntity extends BaseObservable implements Parcelable {

    /**
     * New alarms start switched on.
     */
    public boolean onOff = true; // 是否开启
    public long nextAlarmTime; // 下次提醒时间的时间戳
    public int alarmType = 1;  // 提醒类型
    public Boolean singeOverdue = false;
    public long subId;  //id

    public boolean isOnOff() {
        return onOff;
    }

    public long getSubId() {
        return subId;
    }

    public void setSubId(long subId) {
        this.subId = subId;
    }

    public Boolean getSingeOverdue() {
        return singeOverdue;
    }

    public void setSingeOverdue(Boolean singeOverdue) {
        this.singeOverdue = singeOverdue;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    public long getNextAlarmTime() {
        return nextAlarmTime;
    }

    public void setNextAlarmTime(long nextAlarmTime) {
        this.nextAlarmTime = nextAlarmTime;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }


    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // getClass() rather than instanceof, so a subclass instance never equals a plain
        // BaseAlarmEntity; only onOff, nextAlarmTime and alarmType are compared, leaving
        // singeOverdue and subId out.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        BaseAlarmEntity alarmItem = (BaseAlarmEntity) obj;

        return onOff == alarmItem.onOff && nextAlarmTime == alarmItem.nextAlarmTime && alarmType == alarmItem.alarmType;
    }

    @Override
    public int hashCode() {

        // Hashes the same three fields that equals compares.
        return Objects.hash(onOff, nextAlarmTime, alarmType);
    }


    public BaseAlarmEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean is stored as one byte, 1 or 0, and read back as true for any nonzero byte;
        // singeOverdue uses writeValue so null survives. This order must match the Parcel
        // constructor.
        dest.writeByte(this.onOff ? (byte) 1 : (byte) 0);
        dest.writeLong(this.nextAlarmTime);
        dest.writeInt(this.alarmType);
        dest.writeValue(this.singeOverdue);
        dest.writeLong(this.subId);
    }

    public BaseAlarmEntity(Parcel in) {
        this.onOff = in.readByte() != 0;
        this.nextAlarmTime = in.readLong();
        this.alarmType = in.readInt();
        this.singeOverdue = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.subId = in.readLong();
    }

    /**
     * Rebuilds a plain BaseAlarmEntity; subclasses declare their own CREATOR.
     */
    public static final Creator<BaseAlarmEntity> CREATOR = new Creator<BaseAlarmEntity>() {
        @Override
        public BaseAlarmEntity createFromParcel(Parcel source) {
            return new BaseAlarmEntity(source);
        }

        @Override
        public BaseAlarmEntity[] newArray(int size) {
            return new BaseAlarmEntity[size];
        }
    };
}
