/*
 * Holds six string fields and can be built three ways: empty, from six explicit values, or as a
 * copy of another instance. Each field is read and replaced through plain getters and setters.
 */
package com.cyralin.comm.entity;

/**
 * 第三方授权后获取的用户信息实体类
 */

public class UserWxDataBean {
    public String uid;
    public String platform;
    public String nickname;
    public String avatar;
    public String gender;
    public String status;

    /**
     * Leaves all six fields null, unlike the copy constructor's empty-string fallback.
     */
    public UserWxDataBean() {
    }

    /**
     * Arguments follow the field order uid, platform, nickname, avatar, gender, status; all are
     * Strings, so swapped arguments still compile.
     */
    public UserWxDataBean(String uid, String platform, String nickname, String avatar, String gender, String status) {
        this.uid = uid;
        this.platform = platform;
        this.nickname = nickname;
        this.avatar = avatar;
        this.gender = gender;
        this.status = status;
    }

    /**
     * Copies field by field through the source's getters and shares the same String objects. A
     * null source yields six empty strings instead of null fields.
     */
    public UserWxDataBean(UserWxDataBean authUserInfoBean) {
        if(null != authUserInfoBean) {
            this.uid = authUserInfoBean.getUid();
            this.platform = authUserInfoBean.getPlatform();
            this.nickname = authUserInfoBean.getNickname();
            this.avatar = authUserInfoBean.getAvatar();
            this.gender = authUserInfoBean.getGender();
            this.status = authUserInfoBean.getStatus();
        }else {
            this.uid = "";
            this.platform = "";
            this.nickname = "";
            this.avatar = "";
            this.gender = "";
            this.status = "";
        }
    }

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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
