package com.cyralin.alarmclock.entity;

/**
 * 刷新闹钟日志
 */
public class RefreshLogEvent {
}
