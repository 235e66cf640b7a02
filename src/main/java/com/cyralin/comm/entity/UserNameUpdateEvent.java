package com.cyralin.comm.entity;

/**
 * EventBus 消息：修改后的用户昵称
 */
public class UserNameUpdateEvent {

    public String name;

    public UserNameUpdateEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
