// Stand-in for the GDT ad SDK's banner view (com.qq.e.ads.banner2.UnifiedBannerView): shows nothing, every load reports no ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.NoAd;

public class UnifiedBannerView extends FrameLayout {
    private UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        final UnifiedBannerADListener l = listener;
        if (l != null) {
            NoAd.post(() -> l.onNoAD(NoAd.error()));
        }
    }

    public void setRefresh(int seconds) {
    }

    public void destroy() {
        listener = null;
    }
}
