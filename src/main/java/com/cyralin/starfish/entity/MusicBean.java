package com.cyralin.starfish.entity;

/**
 * 助眠音乐（接口列表的一项）
 */
public class MusicBean {

    public String music_id;
    public String name;
    public String type;
    public String subtype;
    public String is_free;
    public String duration;
    public String image;
    public String url;
    public int play_status;

    public String getMusic_id() {
        return music_id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setType(String type) {
        this.type = type;
    }
}
