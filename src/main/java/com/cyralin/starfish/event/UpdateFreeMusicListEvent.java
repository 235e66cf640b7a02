package com.cyralin.starfish.event;

/**
 * 助眠音乐播放校验通过：要播放的音乐
 */
public class UpdateFreeMusicListEvent {

    public String type;
    public String subtype;
    public String sort;
    public String music_id;
    public String level;
    /**
     * The only constructor does not take name and url, so both stay null.
     */
    public String name;
    public String url;

    public UpdateFreeMusicListEvent(String type, String subtype, String sort, String music_id, String level) {
        this.type = type;
        this.subtype = subtype;
        this.sort = sort;
        this.music_id = music_id;
        this.level = level;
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
