/*
 * Wraps one loaded ad: an int type, an ad id, and fields for three different payload types (a
 * TTNativeAd, a NativeUnifiedADData and an ADDSPCacheResult.Data), plus a long utilLive.
 */
package com.cyralin.ad.model;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class ADTypeBean {
    /**
     * Nothing in this class links type to which payload field is filled; each payload starts null.
     */
    public int type;
    public String advid;
    public NativeUnifiedADData nativeADData;
    public ADDSPCacheResult.Data dspData;
    public TTNativeAd nativeAd;
    /**
     * A long with no unit or check here; it defaults to 0 until set.
     */
    public long utilLive;

    public String getAdvid() {
        return advid;
    }

    public ADDSPCacheResult.Data getDspData() {
        return dspData;
    }

    public NativeUnifiedADData getNativeADData() {
        return nativeADData;
    }

    public TTNativeAd getNativeAd() {
        return nativeAd;
    }

    public int getType() {
        return type;
    }

    public long getUtilLive() {
        return utilLive;
    }

    public void setAdvid(String advid) {
        this.advid = advid;
    }

    public void setDspData(ADDSPCacheResult.Data dspData) {
        this.dspData = dspData;
    }

    public void setNativeADData(NativeUnifiedADData nativeADData) {
        this.nativeADData = nativeADData;
    }

    public void setNativeAd(TTNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUtilLive(long utilLive) {
        this.utilLive = utilLive;
    }
}
