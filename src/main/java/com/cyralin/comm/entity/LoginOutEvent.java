package com.cyralin.comm.entity;

/**
 * Description: 退出登录
 */
public class LoginOutEvent {
}
