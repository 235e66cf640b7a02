/*
 * Bundles a loaded ad object, its ThisAD and an expiry value into one cache entry, all three set
 * together by the constructor.
 */
package com.cyralin.ad.model;

import com.cyralin.comm.entity.ThisAD;

/**
 * 广告缓存类
 */
public class AdCacheBean {

    public Object object;//加载的广告体
    public ThisAD thisAD;//一个广告
    public long overDueTime;//过期时间


    public AdCacheBean(Object object,ThisAD thisAD, long overDueTime) {

        this.object=object;
        this.thisAD = thisAD;
        this.overDueTime=overDueTime;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public long getOverDueTime() {
        return overDueTime;
    }

    /**
     * Takes an int, so through this setter only int-range values reach the long field; the
     * constructor and the public field accept the full long range.
     */
    public void setOverDueTime(int overDueTime) {
        this.overDueTime = overDueTime;
    }

    public ThisAD getThisAD() {
        return thisAD;
    }

    public void setThisAD(ThisAD thisAD) {
        this.thisAD = thisAD;
    }
}
