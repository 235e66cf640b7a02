package com.cyralin.starfish.event;

/**
 * 刷新会员页面
 */
public class RefreshMemberPageEvent {
}
