/*
 * Pairs an int position with a NativeUnifiedADData from the imported SDK so one loaded native ad
 * travels with its position; both fields are public and mutable, and the int is neither checked
 * nor bounded.
 */
package com.cyralin.ad.model;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 腾讯 位置
 */
public class GDTPositionBean {

    public int position;
    public NativeUnifiedADData ad;

    public GDTPositionBean(int position, NativeUnifiedADData ad) {
        this.position = position;
        this.ad = ad;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public NativeUnifiedADData getAd() {
        return ad;
    }

    public void setAd(NativeUnifiedADData ad) {
        this.ad = ad;
    }
}
