package com.cyralin.starfish.event;

/**
 * 主题检测完毕的事件通知
 */
public class CheckThemeCompleteEvent {
}
