package com.cyralin.comm.entity;

/**
 * Description:登录成功发出的事件
 */
public class LoginSuccessEvent {
}
