/*
 * Holds one alarm's settings as public fields with accessors, on top of the state it inherits from
 * BaseAlarmEntity, such as alarmType and nextAlarmTime. It crosses Android component boundaries as
 * a Parcelable. writeToParcel writes the base fields through super and then this class's fields in
 * a fixed order, and the Parcel constructor reads them back in that same order. equals uses
 * alarmType and the repeat type to choose which fields to compare. hashCode hashes only the fields
 * that every equals branch shares.
 */
package com.cyralin.comm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class AlarmClockEntity extends BaseAlarmEntity implements Parcelable, Cloneable {

    /**
     * When super.clone() raises CloneNotSupportedException, the stack trace is printed and null is
     * returned instead of the exception being thrown, so callers must check the result for null.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        AlarmClockEntity stu = null;
        try {
            stu = (AlarmClockEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }

    /**
     * equals dereferences this field when alarmType is 1, so it must be set for such alarms.
     * There, a getType() of 0 selects the field set that includes nextAlarmTime and beginDate.
     */
    public RepeatBean repeatBean;
    public long id;
    public int hour;//小时
    public int minute;//分钟
    /**
     * Unlike the other String fields, this one starts as null. equals calls alarmTime.equals when
     * alarmType is 1, so it must be set before such alarms are compared.
     */
    public String alarmTime;//年月日
    public String beginDate = "";//开始日期

    public String alarmName = "";//名称
    public String repeat = "";//重复
    public int ringWay;

    public boolean shake;//震动是否开启

    public int getRingDurationExecuted() {
        return ringDurationExecuted;
    }

    public void setRingDurationExecuted(int ringDurationExecuted) {
        this.ringDurationExecuted = ringDurationExecuted;
    }

    /**
     * Kept apart from ringDuration; it is parcelled but left out of equals and hashCode.
     */
    public int ringDurationExecuted;
    public int ringDuration;//响铃时长

    public int ringNum;//重复提醒次数
    public int ringSpacing;//提醒间隔时长分钟
    public int ringtoneType;//铃声方式
    public String ringtonePath = "";//铃声路径
    /**
     * Defaults to 1, while the other int settings start at 0.
     */
    public int ringScheme = 1;
    public String ringtoneName = "";//铃声名字
    public int closeWay;//关闭方式
    public int shakeCount;//步数
    public int mathWay;//数学题等级
    public int timeType;
    public int intelligentReminder;//智能提醒时长
    /**
     * A boxed Boolean that starts as false. It is parcelled with writeValue/readValue, so a null
     * value also survives the round trip.
     */
    public Boolean modify = false;
    /**
     * Compared in equals only for alarmType 1 alarms whose repeat type is not 0.
     */
    public long gapStartTime = 0;//间隔提醒当前时间
    public int second;
    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public int getRingNum() {
        return ringNum;
    }

    public void setRingNum(int ringNum) {
        this.ringNum = ringNum;
    }

    public int getRingSpacing() {
        return ringSpacing;
    }

    public void setRingSpacing(int ringSpacing) {
        this.ringSpacing = ringSpacing;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getIntelligentReminder() {
        return intelligentReminder;
    }

    public void setIntelligentReminder(int intelligentReminder) {
        this.intelligentReminder = intelligentReminder;
    }

    public int getRingScheme() {
        return ringScheme;
    }

    public void setRingScheme(int ringScheme) {
        this.ringScheme = ringScheme;
    }

    public void setRepeatBean(RepeatBean repeatBean) {
        this.repeatBean = repeatBean;
    }

    public RepeatBean getRepeatBean() {
        return repeatBean;
    }

    public long getGapStartTime() {
        return gapStartTime;
    }

    public void setGapStartTime(long gapStartTime) {
        this.gapStartTime = gapStartTime;
    }

    public int getRingDuration() {
        return ringDuration;
    }

    /**
     * Sets ringDuration, not ringDurationExecuted, despite the parameter name.
     */
    public void setRingDuration(int durationExecuted) {
        this.ringDuration = durationExecuted;
    }

    public Boolean getModify() {
        return modify;
    }

    public void setModify(Boolean modify) {
        this.modify = modify;
    }

    public int getCloseWay() {
        return closeWay;
    }

    public void setCloseWay(int closeWay) {
        this.closeWay = closeWay;
    }

    public int getShakeCount() {
        return shakeCount;
    }

    public void setShakeCount(int shakeCount) {
        this.shakeCount = shakeCount;
    }

    public int getMathWay() {
        return mathWay;
    }

    public void setMathWay(int mathWay) {
        this.mathWay = mathWay;
    }

    public int getRingtoneType() {
        return ringtoneType;
    }

    public void setRingtoneType(int ringtoneType) {
        this.ringtoneType = ringtoneType;
    }

    public String getRingtonePath() {
        return ringtonePath;
    }

    public void setRingtonePath(String ringtonePath) {
        this.ringtonePath = ringtonePath;
    }

    public String getRingtoneName() {
        return ringtoneName;
    }

    public void setRingtoneName(String ringtoneName) {
        this.ringtoneName = ringtoneName;
    }

    public int getNapTimes() {
        return napTimes;
    }

    public void setNapTimes(int napTimes) {
        this.napTimes = napTimes;
    }

    /**
     * Parcelled, but not part of equals or hashCode.
     */
    public int napTimes;

    /**
     * Branches on this object's alarmType, and every branch compares alarmType, so both sides must
     * share it. For type 1, the repeat type chooses between two wide field sets. Every other type
     * compares only id, second, alarmType, hour, minute, shake, ringDuration, alarmName and
     * ringtoneName. Example: two type-2 alarms that differ only in ringNum are equal, while two
     * type-1 alarms that differ in ringNum are not.
     */
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        // Exact class check, so an instance of a subclass never equals an AlarmClockEntity.
        if (AlarmClockEntity.class != obj.getClass()) {
            return false;
        }

        AlarmClockEntity entity = (AlarmClockEntity) obj;

        if (alarmType == 1) {
            // Repeat type 0: this set includes nextAlarmTime and beginDate but not gapStartTime.
            if (repeatBean.getType() == 0) {
                return
                        modify == entity.modify
                        && this.id == entity.id
                        && this.second == entity.second
                        && this.alarmType == entity.alarmType
                        && this.nextAlarmTime == entity.nextAlarmTime
                        && this.hour == entity.hour
                            && this.minute == entity.minute
                            && ringWay == entity.ringWay
                            && shake == entity.shake
                            && ringDuration == entity.ringDuration

                            && ringNum == entity.ringNum
                            && ringSpacing == entity.ringSpacing
                            && this.closeWay == entity.closeWay
                            && this.shakeCount == entity.shakeCount
                            && this.mathWay == entity.mathWay
                            && this.intelligentReminder == entity.intelligentReminder
                            && this.ringScheme == entity.ringScheme
                            && this.alarmTime.equals(entity.alarmTime)
                            && this.beginDate.equals(entity.beginDate)
                            && this.alarmName.equals(entity.alarmName)
                            && this.repeat.equals(entity.repeat)
                            && this.ringtoneName.equals(entity.ringtoneName);
            }
            // Other repeat types: gapStartTime is compared in place of nextAlarmTime and
            // beginDate.
            return this.id == entity.id
                    && modify == entity.modify
                    && this.second == entity.second
                    && this.alarmType == entity.alarmType

                            && this.hour == entity.hour
                            && this.minute == entity.minute
                            && ringWay == entity.ringWay
                            && shake == entity.shake
                            && ringDuration == entity.ringDuration
                            && gapStartTime == entity.gapStartTime
                            && ringNum == entity.ringNum
                            && ringSpacing == entity.ringSpacing
                            && this.closeWay == entity.closeWay
                            && this.shakeCount == entity.shakeCount
                            && this.mathWay == entity.mathWay
                            && this.intelligentReminder == entity.intelligentReminder
                            && this.ringScheme == entity.ringScheme
                            && this.alarmTime.equals(entity.alarmTime)
                            && this.alarmName.equals(entity.alarmName)
                            && this.repeat.equals(entity.repeat)
                            && this.ringtoneName.equals(entity.ringtoneName);
        } else {
            // Non-type-1 alarms: ringWay, ringNum, ringSpacing, the close options, the ringtone
            // path and modify are all ignored.
            return this.id == entity.id
                    && this.second == entity.second
                    && this.alarmType == entity.alarmType
                    && this.hour == entity.hour
                    && this.minute == entity.minute

                    && shake == entity.shake
                    && ringDuration == entity.ringDuration
                    && this.alarmName.equals(entity.alarmName)
                    && this.ringtoneName.equals(entity.ringtoneName)
                    ;
        }
    }

    /**
     * Hashes exactly the nine fields that every equals branch compares, so equal objects get the
     * same hash whichever branch decided equality.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, second, alarmType, hour, minute, shake, ringDuration, alarmName, ringtoneName);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getAlarmName() {
        return alarmName;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public int getRingWay() {
        return ringWay;
    }

    public void setRingWay(int ringWay) {
        this.ringWay = ringWay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; the Parcel constructor calls super(in) first to match.
        super.writeToParcel(dest, flags);
        // The writes below must match the reads in AlarmClockEntity(Parcel) one for one. For
        // example, dropping only the ringDurationExecuted write would make the constructor store
        // ringDuration's value in ringDurationExecuted, and shift every later field the same way.
        dest.writeLong(this.id);
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeString(this.alarmTime);
        dest.writeString(this.beginDate);
        dest.writeString(this.alarmName);
        dest.writeString(this.repeat);
        dest.writeInt(this.ringWay);
        // Booleans are written as one byte, 1 or 0; the reader treats any non-zero byte as true.
        dest.writeByte(this.shake ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ringDurationExecuted);
        dest.writeInt(this.ringDuration);
        dest.writeInt(this.ringNum);
        dest.writeInt(this.ringSpacing);
        dest.writeInt(this.ringtoneType);
        dest.writeString(this.ringtonePath);
        dest.writeInt(this.closeWay);
        dest.writeInt(this.shakeCount);
        dest.writeInt(this.mathWay);
        dest.writeInt(this.timeType);
        dest.writeInt(this.intelligentReminder);
        dest.writeInt(this.ringScheme);
        dest.writeParcelable(this.repeatBean, flags);
        dest.writeString(this.ringtoneName);
        dest.writeInt(this.second);
        // writeValue records the value's type, so a null modify is written and read back as null.
        dest.writeValue(this.modify);
        dest.writeInt(this.napTimes);
        dest.writeLong(this.gapStartTime);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    /**
     * Used when fields are filled through setters; the field initialisers give empty strings,
     * ringScheme 1 and modify false.
     */
    public AlarmClockEntity() {
    }

    /**
     * Called from CREATOR; it reads in exactly the order writeToParcel wrote.
     */
    public AlarmClockEntity(Parcel in) {
        super(in);
        this.id = in.readLong();
        this.hour = in.readInt();
        this.minute = in.readInt();
        this.alarmTime = in.readString();
        this.beginDate = in.readString();
        this.alarmName = in.readString();
        this.repeat = in.readString();
        this.ringWay = in.readInt();
        this.shake = in.readByte() != 0;
        this.ringDurationExecuted = in.readInt();
        this.ringDuration = in.readInt();
        this.ringNum = in.readInt();
        this.ringSpacing = in.readInt();
        this.ringtoneType = in.readInt();
        this.ringtonePath = in.readString();
        this.closeWay = in.readInt();
        this.shakeCount = in.readInt();
        this.mathWay = in.readInt();
        this.timeType = in.readInt();
        this.intelligentReminder = in.readInt();
        this.ringScheme = in.readInt();
        // Passes RepeatBean's class loader so that the nested Parcelable can be instantiated.
        this.repeatBean = (RepeatBean) in.readParcelable(RepeatBean.class.getClassLoader());
        this.ringtoneName = in.readString();
        this.second = in.readInt();
        this.modify = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.napTimes = in.readInt();
        this.gapStartTime = in.readLong();
    }

    /**
     * Required by the Parcelable contract: Android looks up this field by name to rebuild objects
     * from a Parcel.
     */
    public static final Parcelable.Creator<AlarmClockEntity> CREATOR = new Parcelable.Creator<AlarmClockEntity>() {
        @Override
        public AlarmClockEntity createFromParcel(Parcel source) {
            return new AlarmClockEntity(source);
        }

        @Override
        public AlarmClockEntity[] newArray(int size) {
            return new AlarmClockEntity[size];
        }
    };
}
