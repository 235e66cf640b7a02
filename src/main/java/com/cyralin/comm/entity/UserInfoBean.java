package com.cyralin.comm.entity;

/**
 * 用户资料（vip_end_time 为秒级时间戳）
 */
public class UserInfoBean {

    public String id;
    public String nickname;
    public String avatar;
    public String gender;
    public String birthday;
    public boolean is_vip;
    public long vip_end_time;
    public int vip_contract_channel;
    public boolean vip_is_auto_renew;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public boolean getIs_vip() {
        return is_vip;
    }

    public String getNickname() {
        return nickname;
    }

    public int getVip_contract_channel() {
        return vip_contract_channel;
    }

    public long getVip_end_time() {
        return vip_end_time;
    }

    public boolean getVip_is_auto_renew() {
        return vip_is_auto_renew;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setVip_end_time(long vip_end_time) {
        this.vip_end_time = vip_end_time;
    }
}
