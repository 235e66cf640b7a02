/*
 * Carries a sync request: a type tag, the remind_setting payload as a string, and the current data
 * version number.
 */
package com.cyralin.alarmclock.entity;

/**
 * 同步更新请求
 */

public class SynchronizationRequestEntity {

    //当前数据版本号
    public int data_version;

    //需要更新的数据 remind_setting
    public String remind_setting;

    //标识
    public String type;

    /**
     * The arguments come in the order type, setting, version rather than the field order, so
     * callers must pass them in the order declared here.
     */
    public SynchronizationRequestEntity(String type, String setting, int data_version) {
        this.type = type;
        remind_setting = setting;
        this.data_version = data_version;
    }

    public int getData_version() {
        return data_version;
    }

    public String getRemind_setting() {
        return remind_setting;
    }

    public String getType() {
        return type;
    }

    public void setData_version(int data_version) {
        this.data_version = data_version;
    }

    public void setRemind_setting(String remind_setting) {
        this.remind_setting = remind_setting;
    }

    public void setType(String type) {
        this.type = type;
    }
}
