// Stand-in helper for the GDT ad SDK: every load ends in "no ad", delivered on the main thread.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public final class NoAd {
    public static final int CODE = 5004;
    public static final String MSG = "no ad";

    private NoAd() {
    }

    public static AdError error() {
        return new AdError(CODE, MSG);
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
