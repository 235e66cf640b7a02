package com.cyralin.starfish.event;

/**
 * 助眠音乐播放校验通过：要播放的音乐
 */
public class UpdateFreeMusicListEvent {

    public String type;
    public String subtype;
    public String music_id;
    public String name;
    public String url;

    /**
     * The track chosen in the music list: the sleeping screen plays it from url and shows its name.
     */
    public UpdateFreeMusicListEvent(String type, String subtype, String url, String music_id, String name) {
        this.type = type;
        this.subtype = subtype;
        this.url = url;
        this.music_id = music_id;
        this.name = name;
    }

    public String getMusic_id() {
        return music_id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getUrl() {
        return url;
    }
}
