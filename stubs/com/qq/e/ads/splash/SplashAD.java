// Stand-in for the GDT ad SDK's splash ad (com.qq.e.ads.splash.SplashAD): fetching reports no ad.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.NoAd;

import java.util.Map;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String appId, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public SplashAD(Activity activity, View skipContainer, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        if (listener != null) {
            NoAd.post(() -> listener.onNoAD(NoAd.error()));
        }
    }

    public int getECPMLevel() {
        return -1;
    }

    public Map<String, Object> getExt() {
        return null;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
