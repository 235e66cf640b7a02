package com.cyralin.starfish.entity;

import com.cyralin.comm.entity.UserInfoBean;

/**
 * 修改用户资料接口返回：result 为修改后的资料
 */
public class UserDataEntity {

    public int code;
    public String message;
    public UserInfoBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserInfoBean getResult() {
        return result;
    }
}
