/*
 * Cache entry for a splash ad, holding an expiry value, a type string and the ad payload itself.
 */
package com.cyralin.starfish.entity;

public class SplashAdCache {

    //过期时间
    public double timeOverDue;

    public String adType;

    /**
     * Untyped payload, so any reader has to cast it back to a concrete type.
     */
    public Object object;

    public String getAdType() {
        return adType;
    }

    public Object getObject() {
        return object;
    }

    public double getTimeOverDue() {
        return timeOverDue;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setTimeOverDue(double timeOverDue) {
        this.timeOverDue = timeOverDue;
    }
}
