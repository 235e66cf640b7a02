/*
 * Serializable record of one online ringtone as returned by the ring list request, with a plain
 * getter and setter per field. OnNetViewModel sets isSelect on the entry matching the current
 * ringtone. The activity uses name to build the local file name and identify to gate members-only
 * entries. play_status defaults to 1.
 */
package com.cyralin.starfish.ui.anniversaries.onnet;

import java.io.Serializable;

public class OnNetMusicBean implements Serializable {
    /**
     * Set to true by OnNetViewModel on the first entry whose name equals the current ringtone's
     * name.
     */
    public boolean isSelect;
    public int play_status = 1;
    public String duration;
    /**
     * Compared with "1" by the activity: such entries need membership and produce a RingEvent of
     * type 4 instead of 2.
     */
    public String identify;
    /**
     * Also forms the local file name (name + ".mp3") and is compared against the current
     * ringtone's name.
     */
    public String name;
    public String ring_id;
    public String url;

    public String getDuration() {
        return duration;
    }

    public String getIdentify() {
        return identify;
    }

    public String getName() {
        return name;
    }

    public int getPlay_status() {
        return play_status;
    }

    public String getRing_id() {
        return ring_id;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlay_status(int play_status) {
        this.play_status = play_status;
    }

    public void setRing_id(String ring_id) {
        this.ring_id = ring_id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
