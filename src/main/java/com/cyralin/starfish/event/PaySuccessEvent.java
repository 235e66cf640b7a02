package com.cyralin.starfish.event;

/**
 * 支付成功的事件通知
 */
public class PaySuccessEvent {
}
