package com.cyralin.comm.entity;

/**
 * 用户绑定的登录账号（platform：1 手机号，2 微信）
 */
public class AccountsBean {

    public String uid;
    public String platform;
    public String nickname;
    public String avatar;
    public String gender;
    public String status;

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPlatform() {
        return platform;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }
}
