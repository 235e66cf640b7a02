/*
 * Holds a repeat setting as an int type, a weeks string and a long interval, and can move between
 * Android components as a Parcelable. The no-argument constructor leaves type and interval at 0
 * and weeks null.
 */
package com.cyralin.comm.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RepeatBean implements Parcelable {

    public int type;
    public String weeks;
    public long interval;

    public RepeatBean() {
    }

    public long getInterval() {
        return interval;
    }

    public int getType() {
        return type;
    }

    public String getWeeks() {
        return weeks;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeeks(String weeks) {
        this.weeks = weeks;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RepeatBean> CREATOR = new Creator<RepeatBean>() {
        @Override
        public RepeatBean createFromParcel(Parcel in) {
            return new RepeatBean(in);
        }

        @Override
        public RepeatBean[] newArray(int size) {
            return new RepeatBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The values are written as int, then string, then long. The Parcel constructor must read
        // them in the same order and with matching types, or values land in the wrong fields.
        dest.writeInt(type);
        dest.writeString(weeks);
        dest.writeLong(interval);
    }

    public RepeatBean(Parcel in) {
        type = in.readInt();
        weeks = in.readString();
        interval = in.readLong();
    }
}
