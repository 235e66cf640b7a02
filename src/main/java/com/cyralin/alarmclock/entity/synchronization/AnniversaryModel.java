/*
 * A plain data holder for one anniversary reminder, carried inside a SynchronizationDetailData.
 * Its public fields are read and written directly or through trivial getters and setters. equals
 * decides whether two reminders match when synced entries are compared. It compares the flags, ids
 * and timing numbers first, then the name and ring texts, then the cycles array.
 */
package com.cyralin.alarmclock.entity.synchronization;

import androidx.annotation.Nullable;

import java.util.Arrays;

public class AnniversaryModel {
    public long anniversaryInterval;
    public String anniversaryName;
    public String ringName;
    public String ringTime;
    public Boolean shock;
    public Boolean isOn;
    public int randomColor;
    public long templateId;
    public long clockId;
    /**
     * setCycles stores the caller's array as is, so later changes to it by the caller show up here
     * and in equals.
     */
    public String[] cycles;
    public int ringLength;
    public int ringKind;
    public int calendarType;
    public int remindEarly;
    public String ringUrl;

    public long getAnniversaryInterval() {
        return anniversaryInterval;
    }

    public String getAnniversaryName() {
        return anniversaryName;
    }

    public int getCalendarType() {
        return calendarType;
    }

    public long getClockId() {
        return clockId;
    }

    public String[] getCycles() {
        return cycles;
    }

    public Boolean getOn() {
        return isOn;
    }

    public int getRandomColor() {
        return randomColor;
    }

    public int getRemindEarly() {
        return remindEarly;
    }

    public int getRingKind() {
        return ringKind;
    }

    public int getRingLength() {
        return ringLength;
    }

    public String getRingName() {
        return ringName;
    }

    public String getRingTime() {
        return ringTime;
    }

    public String getRingUrl() {
        return ringUrl;
    }

    public Boolean getShock() {
        return shock;
    }

    public long getTemplateId() {
        return templateId;
    }

    public void setAnniversaryInterval(long anniversaryInterval) {
        this.anniversaryInterval = anniversaryInterval;
    }

    public void setAnniversaryName(String anniversaryName) {
        this.anniversaryName = anniversaryName;
    }

    public void setCalendarType(int calendarType) {
        this.calendarType = calendarType;
    }

    public void setClockId(long clockId) {
        this.clockId = clockId;
    }

    public void setCycles(String[] cycles) {
        this.cycles = cycles;
    }

    public void setOn(Boolean on) {
        isOn = on;
    }

    public void setRandomColor(int randomColor) {
        this.randomColor = randomColor;
    }

    public void setRemindEarly(int remindEarly) {
        this.remindEarly = remindEarly;
    }

    public void setRingKind(int ringKind) {
        this.ringKind = ringKind;
    }

    public void setRingLength(int ringLength) {
        this.ringLength = ringLength;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public void setRingTime(String ringTime) {
        this.ringTime = ringTime;
    }

    public void setRingUrl(String ringUrl) {
        this.ringUrl = ringUrl;
    }

    public void setShock(Boolean shock) {
        this.shock = shock;
    }

    public void setTemplateId(long templateId) {
        this.templateId = templateId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj){
            return true;
        }
        // Only an object of exactly this class can match. A subclass instance, null or any other
        // type returns false.
        if (obj != null && AnniversaryModel.class == obj.getClass()){
            final AnniversaryModel anniversaryModel = (AnniversaryModel) obj;
            // anniversaryName, ringTime and ringName are called directly on this object, so they
            // must be non-null here or a NullPointerException is thrown; a null on the other side
            // just gives false. templateId, ringKind and ringUrl take no part. cycles uses
            // Arrays.equals, so two null arrays match and order counts: {"a","b"} versus {"b","a"}
            // is unequal.
            return shock == anniversaryModel.shock &&
                    isOn == anniversaryModel.isOn &&
                    clockId == anniversaryModel.clockId &&
                    anniversaryInterval == anniversaryModel.anniversaryInterval &&
                    ringLength == anniversaryModel.ringLength &&
                    calendarType == anniversaryModel.calendarType &&
                    remindEarly == anniversaryModel.remindEarly &&
                    randomColor == anniversaryModel.randomColor &&
                    anniversaryName.equals(anniversaryModel.anniversaryName) &&
                    ringTime.equals(anniversaryModel.ringTime) &&
                    ringName.equals(anniversaryModel.ringName) &&
                    Arrays.equals(cycles, anniversaryModel.cycles);
        }
        return false;
    }
}
