/*
 * Holds two lists of MusicEntity, system and download, and can be written to an Android Parcel and
 * rebuilt from one.
 */
package com.cyralin.starfish.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyralin.alarmclock.entity.MusicEntity;

import java.util.ArrayList;
import java.util.List;

public class MusicData implements Parcelable {
    public List<MusicEntity> system = new ArrayList<>();
    public List<MusicEntity> download = new ArrayList<>();

    /**
     * Reads the lists in the same order writeToParcel writes them, system first; changing either
     * order would swap the lists. A list written as null comes back as null, replacing the empty
     * default.
     */
    public MusicData(Parcel in) {
        this.system = in.createTypedArrayList(MusicEntity.CREATOR);
        this.download = in.createTypedArrayList(MusicEntity.CREATOR);
    }

    public MusicData() {
    }

    public List<MusicEntity> getDownload() {
        return download;
    }

    public List<MusicEntity> getSystem() {
        return system;
    }

    public void setDownload(List<MusicEntity> download) {
        this.download = download;
    }

    public void setSystem(List<MusicEntity> system) {
        this.system = system;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.system);
        dest.writeTypedList(this.download);
    }

    /**
     * Android uses this creator to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<MusicData> CREATOR = new Creator<MusicData>() {
        @Override
        public MusicData createFromParcel(Parcel in) {
            return new MusicData(in);
        }

        @Override
        public MusicData[] newArray(int size) {
            return new MusicData[size];
        }
    };
}
