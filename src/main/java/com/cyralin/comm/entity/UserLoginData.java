package com.cyralin.comm.entity;

/**
 * 登录/绑定接口返回：result 含 token、用户资料和绑定账号
 */
public class UserLoginData {

    public int code;
    public String message;
    public UserDataBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserDataBean getResult() {
        return result;
    }
}
