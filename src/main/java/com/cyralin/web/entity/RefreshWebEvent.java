package com.cyralin.web.entity;

/**
 * 刷新网页
 */
public class RefreshWebEvent {
}
