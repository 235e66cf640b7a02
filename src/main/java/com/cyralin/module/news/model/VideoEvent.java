/*
 * EventBus event with one flag; NewsFragment refreshes on it when visible, without reading the
 * flag.
 */
package com.cyralin.module.news.model;

public class VideoEvent {
    public boolean isFirst;
    public VideoEvent(boolean isFirst) {
        this.isFirst = isFirst;
    }
}
