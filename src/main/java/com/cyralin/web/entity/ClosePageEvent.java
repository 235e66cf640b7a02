package com.cyralin.web.entity;

/**
 * 关闭当前网页
 */
public class ClosePageEvent {
}
