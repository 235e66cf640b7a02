/*
 * Groups a store string, an apk_name string and a status flag. The only constructor requires all
 * three, so there is no empty instance, and the setters let each value be replaced afterwards.
 */
package com.cyralin.comm.entity;

/**
 * 应用商店
 */

public class StoreBean {
    public String store;
    public String apk_name;
    public boolean status;

    public StoreBean(String store, String apk_name, boolean status) {
        this.store = store;
        this.apk_name = apk_name;
        this.status = status;
    }

    public String getApk_name() {
        return apk_name;
    }

    public String getStore() {
        return store;
    }

    public boolean isStatus() {
        return status;
    }

    public void setApk_name(String apk_name) {
        this.apk_name = apk_name;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStore(String store) {
        this.store = store;
    }
}
