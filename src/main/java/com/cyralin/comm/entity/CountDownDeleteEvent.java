package com.cyralin.comm.entity;

/**
 * Description: 倒计时删除事件
 */
public class CountDownDeleteEvent {
}
