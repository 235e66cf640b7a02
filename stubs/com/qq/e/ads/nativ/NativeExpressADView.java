// Stand-in for the GDT ad SDK's express ad view (com.qq.e.ads.nativ.NativeExpressADView): shows nothing; the stand-in loader never hands one out.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public AdData getBoundData() {
        return null;
    }

    public void render() {
    }

    public void setAdSize(ADSize adSize) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener listener) {
    }
}
