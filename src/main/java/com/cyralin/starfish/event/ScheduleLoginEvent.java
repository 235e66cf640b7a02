package com.cyralin.starfish.event;

/**
 * 日程管理->登陆
 */
public class ScheduleLoginEvent {
}
