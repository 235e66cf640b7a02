/*
 * A plain data holder for one alarm clock entry, which sits inside a SynchronizationDetailData
 * beside the anniversary and countdown models. Each field is public and also has a getter and
 * setter that read or write it directly, with no checks or conversions. The nested RepeatType
 * holds the repeat rule, and AlarmClockModel.equals hands that rule to RepeatType.equals. Equality
 * is what SynchronizationDetailData.equals relies on to decide whether two synced entries match.
 */
package com.cyralin.alarmclock.entity.synchronization;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

public class AlarmClockModel {
    public String alarmName;
    public long alarmStartTime;
    public String alarmTime;
    public long clockId;
    public Boolean isAutoClose;
    public int smartRemindMinute;
    /**
     * Starts as a non-null value, unlike the other String fields. Two freshly built models
     * therefore already match on this field in equals, until setBeginDate stores something else,
     * null included.
     */
    public String beginDate ="";
    public int ringKind;
    public String ringName;
    public String ringUrl;
    public int ringDuration;
    public Boolean isShake;
    public int ringCount;
    public int ringInterval;
    public int closeType;
    public int closeSubType;
    public Boolean isOn;

    public String getAlarmName() {
        return alarmName;
    }

    public long getAlarmStartTime() {
        return alarmStartTime;
    }

    public String getAlarmTime() {
        return alarmTime;
    }

    public Boolean getAutoClose() {
        return isAutoClose;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public long getClockId() {
        return clockId;
    }

    public int getCloseSubType() {
        return closeSubType;
    }

    public int getCloseType() {
        return closeType;
    }

    public Boolean getOn() {
        return isOn;
    }

    public RepeatType getRepeatDateWayDict() {
        return repeatDateWayDict;
    }

    public int getRingCount() {
        return ringCount;
    }

    public int getRingDuration() {
        return ringDuration;
    }

    public int getRingInterval() {
        return ringInterval;
    }

    public int getRingKind() {
        return ringKind;
    }

    public String getRingName() {
        return ringName;
    }

    public String getRingUrl() {
        return ringUrl;
    }

    public Boolean getShake() {
        return isShake;
    }

    public int getSmartRemindMinute() {
        return smartRemindMinute;
    }

    public void setAlarmName(String alarmName) {
        this.alarmName = alarmName;
    }

    public void setAlarmStartTime(long alarmStartTime) {
        this.alarmStartTime = alarmStartTime;
    }

    public void setAlarmTime(String alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAutoClose(Boolean autoClose) {
        isAutoClose = autoClose;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setClockId(long clockId) {
        this.clockId = clockId;
    }

    public void setCloseSubType(int closeSubType) {
        this.closeSubType = closeSubType;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public void setOn(Boolean on) {
        isOn = on;
    }

    public void setRepeatDateWayDict(RepeatType repeatDateWayDict) {
        this.repeatDateWayDict = repeatDateWayDict;
    }

    public void setRingCount(int ringCount) {
        this.ringCount = ringCount;
    }

    public void setRingDuration(int ringDuration) {
        this.ringDuration = ringDuration;
    }

    public void setRingInterval(int ringInterval) {
        this.ringInterval = ringInterval;
    }

    public void setRingKind(int ringKind) {
        this.ringKind = ringKind;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public void setRingUrl(String ringUrl) {
        this.ringUrl = ringUrl;
    }

    public void setShake(Boolean shake) {
        isShake = shake;
    }

    public void setSmartRemindMinute(int smartRemindMinute) {
        this.smartRemindMinute = smartRemindMinute;
    }

    /**
     * Repeat rule of this alarm. equals treats two unset rules as equal, and an unset rule as
     * different from a set one.
     */
    public RepeatType repeatDateWayDict;
    /**
     * Repeat rule made of a numeric type, a spacing interval, a detail text and an optional datas
     * array. Only type, spacingInterval and datas are read by equals, so two rules that differ
     * only in detail count as equal.
     */
    public static class RepeatType{
        public int type;
        public long spacingInterval;
        /**
         * Preset text that stays in place until setDetail replaces it. equals never reads it.
         */
        public String detail = "间隔 0年0月0周0天0时0分";
        /**
         * setDatas stores the caller's array itself, so later edits to that array by the caller
         * change this rule and its equality result.
         */
        public String[] datas;

        public String[] getDatas() {
            return datas;
        }

        public String getDetail() {
            return detail;
        }

        public long getSpacingInterval() {
            return spacingInterval;
        }

        public int getType() {
            return type;
        }

        public void setDatas(String[] datas) {
            this.datas = datas;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setSpacingInterval(long spacingInterval) {
            this.spacingInterval = spacingInterval;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj){
                return true;
            }
            // The exact class must match, so an instance of a subclass of RepeatType is never
            // equal to a RepeatType.
            if (obj != null && RepeatType.class == obj.getClass()){
                final RepeatType repeatType = (RepeatType) obj;
                // datas only takes part when both sides have it
                if (datas != null && repeatType.datas != null){
                    // Arrays.equals compares element by element and in order. For example,
                    // {"1","2"} against {"2","1"} is unequal even when type and spacingInterval
                    // match.
                    return type == repeatType.type && spacingInterval == repeatType.spacingInterval && Arrays.equals(datas, repeatType.datas);
                }
                // Reached when either datas is null. For example, type 1 with interval 60 and
                // datas null, against type 1 with interval 60 and datas {"1"}, returns true.
                return type == repeatType.type && spacingInterval == repeatType.spacingInterval;
            }
            return false;
        }
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj){
            return true;
        }
        // Exact class match, so subclasses never compare equal. A null or foreign argument falls
        // through to the final false.
        if (obj != null && AlarmClockModel.class == obj.getClass()){
            // ringKind and ringUrl are not compared, so two alarms that differ only in those
            // fields count as equal. repeatDateWayDict goes through Objects.equals, so when both
            // rules are set the decision is made by RepeatType.equals.
            final AlarmClockModel alarmClockModel = (AlarmClockModel) obj;
            // alarmTime, beginDate, alarmName, ringName and repeatDateWayDict may be null on either
            // side. Both null counts as equal; only one null yields false.
            return clockId == alarmClockModel.clockId &&
                    alarmStartTime == alarmClockModel.alarmStartTime &&
                    smartRemindMinute == alarmClockModel.smartRemindMinute &&
                    ringDuration == alarmClockModel.ringDuration &&
                    ringCount == alarmClockModel.ringCount &&
                    ringInterval == alarmClockModel.ringInterval &&
                    closeType == alarmClockModel.closeType &&
                    closeSubType == alarmClockModel.closeSubType &&
                    isShake == alarmClockModel.isShake &&
                    isAutoClose == alarmClockModel.isAutoClose &&
                    isOn == alarmClockModel.isOn &&
                    Objects.equals(alarmTime, alarmClockModel.alarmTime) &&
                    Objects.equals(beginDate, alarmClockModel.beginDate) &&
                    Objects.equals(alarmName, alarmClockModel.alarmName) &&
                    Objects.equals(ringName, alarmClockModel.ringName) &&
                    Objects.equals(repeatDateWayDict, alarmClockModel.repeatDateWayDict);
        }
        return false;
    }
}
