// Stand-in for TwinklingRefreshLayout's com.lcodecore.tkrefreshlayout.utils.LogUtil (not served).
package com.lcodecore.tkrefreshlayout.utils;

import android.util.Log;

public class LogUtil {
    public static void i(String msg) {
        Log.i("TwinklingRefreshLayout", msg);
    }
}
