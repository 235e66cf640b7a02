// Stand-in for the GDT ad SDK's native ad loader (com.qq.e.ads.nativ.NativeUnifiedAD): every load reports no ad.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.NoAd;

public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public NativeUnifiedAD(Context context, String appId, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void loadData(int count) {
        if (listener != null) {
            NoAd.post(() -> listener.onNoAD(NoAd.error()));
        }
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setVideoADContainerRender(int render) {
    }

    public void setVideoPlayPolicy(int policy) {
    }
}
