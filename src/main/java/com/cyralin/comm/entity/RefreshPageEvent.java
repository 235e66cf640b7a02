package com.cyralin.comm.entity;

/**
 * EventBus 消息：要刷新的页面名
 */
public class RefreshPageEvent {

    public String name;

    public RefreshPageEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
