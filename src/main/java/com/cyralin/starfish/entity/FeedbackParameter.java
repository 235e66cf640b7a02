/*
 * Holds the fields of a feedback submission: application channel and version, contact,
 * description, device brand, system and type, a pic string and an int platform. Each field has its
 * own getter and setter.
 */
package com.cyralin.starfish.entity;

/**
 * 意见反馈数据接口参数
 */
public class FeedbackParameter {

    /**
     * Every String field starts null and is kept exactly as set, with no validation or trimming.
     */
    public String app_channel;
    public String app_ver;
    public String contact;
    public String desc;
    public String device_brand;
    public String device_os;
    public String device_type;
    /**
     * pic is stored as a plain string; this class neither loads it nor checks its format.
     */
    public String pic;
    /**
     * platform is the only numeric field and reads 0 until setPlatform is called, so an unset
     * value looks the same as an explicit 0.
     */
    public int platform;

    public String getApp_channel() {
        return app_channel;
    }

    public String getApp_ver() {
        return app_ver;
    }

    public String getContact() {
        return contact;
    }

    public String getDesc() {
        return desc;
    }

    public String getDevice_brand() {
        return device_brand;
    }

    public String getDevice_os() {
        return device_os;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getPic() {
        return pic;
    }

    public int getPlatform() {
        return platform;
    }

    public void setApp_channel(String app_channel) {
        this.app_channel = app_channel;
    }

    public void setApp_ver(String app_ver) {
        this.app_ver = app_ver;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public void setDevice_os(String device_os) {
        this.device_os = device_os;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
