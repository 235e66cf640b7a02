/*
 * Stores one schedule item as eight strings and can move between Android components as a
 * Parcelable. It is built empty, from a Parcel, or from an AddScheduleRequest or
 * EditScheduleRequest plus an id. Both request constructors copy the same seven fields through the
 * request's getters and take schedule_id from their second argument, not from the request. It
 * extends BaseObservable, but its setters only assign and send no change notice, so bound views
 * update only if notifyChange or notifyPropertyChanged is called.
 */
package com.cyralin.comm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * Description: 创建计划实体
 */
public class ScheduleEntity extends BaseObservable implements Parcelable {

    public String schedule_id;
    public String title;
    public String priority;
    public String begin_time;
    public String end_time;
    public String remind_switch;
    public String remind_moment;
    public String is_accomplish;

    /**
     * A null request throws NullPointerException at the first getter call; a null scheduleId is
     * stored as it is.
     */
    public ScheduleEntity(AddScheduleRequest addScheduleRequest, String scheduleId) {
        this.schedule_id = scheduleId;
        title = addScheduleRequest.getTitle();
        priority = addScheduleRequest.getPriority();
        begin_time = addScheduleRequest.getBegin_time();
        end_time = addScheduleRequest.getEnd_time();
        remind_switch = addScheduleRequest.getRemind_switch();
        remind_moment = addScheduleRequest.getRemind_moment();
        is_accomplish = addScheduleRequest.getIs_accomplish();

    }
    /**
     * The status field of EditScheduleRequest is not copied, and the request's own schedule_id is
     * ignored in favour of the scheduleId argument.
     */
    public ScheduleEntity(EditScheduleRequest addScheduleRequest, String scheduleId) {
        this.schedule_id = scheduleId;
        title = addScheduleRequest.getTitle();
        priority = addScheduleRequest.getPriority();
        begin_time = addScheduleRequest.getBegin_time();
        end_time = addScheduleRequest.getEnd_time();
        remind_switch = addScheduleRequest.getRemind_switch();
        remind_moment = addScheduleRequest.getRemind_moment();
        is_accomplish = addScheduleRequest.getIs_accomplish();

    }
    /**
     * Leaves every field null until the setters or direct field writes fill it.
     */
    public ScheduleEntity() {

    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getIs_accomplish() {
        return is_accomplish;
    }

    public String getPriority() {
        return priority;
    }

    public String getRemind_moment() {
        return remind_moment;
    }

    public String getRemind_switch() {
        return remind_switch;
    }

    public String getSchedule_id() {
        return schedule_id;
    }

    public String getTitle() {
        return title;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setIs_accomplish(String is_accomplish) {
        this.is_accomplish = is_accomplish;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setRemind_moment(String remind_moment) {
        this.remind_moment = remind_moment;
    }

    public void setRemind_switch(String remind_switch) {
        this.remind_switch = remind_switch;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScheduleEntity> CREATOR = new Creator<ScheduleEntity>() {
        @Override
        public ScheduleEntity createFromParcel(Parcel in) {
            return new ScheduleEntity(in);
        }

        @Override
        public ScheduleEntity[] newArray(int size) {
            return new ScheduleEntity[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read these eight strings back in this exact order, so any
        // change here needs the same change there.
        dest.writeString(schedule_id);
        dest.writeString(title);
        dest.writeString(priority);
        dest.writeString(begin_time);
        dest.writeString(end_time);
        dest.writeString(remind_switch);
        dest.writeString(remind_moment);
        dest.writeString(is_accomplish);
    }

    /**
     * Nulls written by writeToParcel come back as nulls.
     */
    public ScheduleEntity(Parcel in) {
        schedule_id = in.readString();
        title = in.readString();
        priority = in.readString();
        begin_time = in.readString();
        end_time = in.readString();
        remind_switch = in.readString();
        remind_moment = in.readString();
        is_accomplish = in.readString();
    }
}
