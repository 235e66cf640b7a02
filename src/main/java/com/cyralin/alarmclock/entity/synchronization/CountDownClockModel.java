/*
 * A plain data holder for one countdown timer, carried inside a SynchronizationDetailData. Its
 * public fields are exposed directly and through trivial getters and setters. equals compares the
 * timer's id, timing, flags and texts so that synced entries can be matched.
 */
package com.cyralin.alarmclock.entity.synchronization;

import androidx.annotation.Nullable;

public class CountDownClockModel {
    public long clockId;
    public String countDownName;
    public long countDownRingTime;
    public String countDownTime;
    public Boolean isOn;
    public Boolean isShake;
    public int ringDuration;
    public int ringKind;
    public String ringName;
    public String ringUrl;

    public long getClockId() {
        return clockId;
    }

    public String getCountDownName() {
        return countDownName;
    }

    public long getCountDownRingTime() {
        return countDownRingTime;
    }

    public String getCountDownTime() {
        return countDownTime;
    }

    public Boolean getOn() {
        return isOn;
    }

    public int getRingDuration() {
        return ringDuration;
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

    public void setClockId(long clockId) {
        this.clockId = clockId;
    }

    public void setCountDownName(String countDownName) {
        this.countDownName = countDownName;
    }

    public void setCountDownRingTime(long countDownRingTime) {
        this.countDownRingTime = countDownRingTime;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setOn(Boolean on) {
        isOn = on;
    }

    public void setRingDuration(int ringDuration) {
        this.ringDuration = ringDuration;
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

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj){
            return true;
        }
        if (obj != null && CountDownClockModel.class == obj.getClass()){
            final CountDownClockModel countDownClockModel = (CountDownClockModel) obj;
            // countDownTime, countDownName and ringName are dereferenced on this object, so they
            // must be non-null here or a NullPointerException is thrown. A null on the other
            // object only yields false. ringKind and ringUrl are not compared, so timers that
            // differ only in those fields are equal.
            return clockId == countDownClockModel.clockId &&
                    ringDuration ==  countDownClockModel.ringDuration &&
                    countDownRingTime == countDownClockModel.countDownRingTime &&
                    isOn == countDownClockModel.isOn &&
                    isShake == countDownClockModel.isShake &&
                    countDownTime.equals(countDownClockModel.countDownTime) &&
                    countDownName.equals(countDownClockModel.countDownName) &&
                    ringName.equals(countDownClockModel.ringName);
        }
        // Reached for null, for any other class, and for subclasses, since the check above needs
        // the exact class.
        return false;
    }
}
