package com.cyralin.alarmclock.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 铃声：type 1 系统铃声，2 在线铃声，3 内置铃声（path 为 raw 资源 id），4 下载的铃声
 */
public class MusicEntity implements Parcelable {

    public String name;
    public String path;
    public int type;

    public MusicEntity() {
    }

    public MusicEntity(String name, String path, int type) {
        this.name = name;
        this.path = path;
        this.type = type;
    }

    protected MusicEntity(Parcel in) {
        this.name = in.readString();
        this.path = in.readString();
        this.type = in.readInt();
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor.
        dest.writeString(this.name);
        dest.writeString(this.path);
        dest.writeInt(this.type);
    }

    public static final Creator<MusicEntity> CREATOR = new Creator<MusicEntity>() {
        @Override
        public MusicEntity createFromParcel(Parcel source) {
            return new MusicEntity(source);
        }

        @Override
        public MusicEntity[] newArray(int size) {
            return new MusicEntity[size];
        }
    };
}
