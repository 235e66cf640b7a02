package com.cyralin.starfish.event;

/**
 * 助眠音乐播放状态变化：status 为真表示正在播放
 */
public class UpdatePlayButtonEvent {

    public boolean status;
    public String musicId;

    public UpdatePlayButtonEvent(boolean status, String musicId) {
        this.status = status;
        this.musicId = musicId;
    }

    public boolean isStatus() {
        return status;
    }
}
