package com.cyralin.comm.entity;

/**
 * Carries no data; only the type tells receivers what happened.
 */
public class LoginInvalidEvent {
    // 后台 需要重新登录
}
