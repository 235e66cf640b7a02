/*
 * Pairs an int position with a TTFeedAd from the imported SDK so one loaded feed ad travels with
 * its position; both fields are public and mutable, and the int is neither checked nor bounded.
 */
package com.cyralin.ad.model;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * 穿山甲
 */
public class CSJPositionBean {

    public int position;
    public TTFeedAd ad;

    public CSJPositionBean(int position, TTFeedAd ad) {
        this.position = position;
        this.ad = ad;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public TTFeedAd getAd() {
        return ad;
    }

    public void setAd(TTFeedAd ad) {
        this.ad = ad;
    }
}
