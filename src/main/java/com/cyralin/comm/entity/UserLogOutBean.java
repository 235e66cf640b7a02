package com.cyralin.comm.entity;

/**
 * 退出登录接口返回
 */
public class UserLogOutBean {

    public int code;
    public String message;

    public String getMessage() {
        return message;
    }
}
