// Stand-in for the CSJ bundle's analytics SDK (com.bytedance.embedapplog.AppLog): not initialised, keeps nothing.
package com.bytedance.embedapplog;

import org.json.JSONObject;

public final class AppLog {
    private static final IDataObserver DROP = new IDataObserver() {
        @Override
        public void onRemoteConfigGet(boolean changed, JSONObject config) {
        }
    };

    private AppLog() {
    }

    public static InitConfig getInitConfig() {
        return null;
    }

    public static IAppParam getIAppParam() {
        return null;
    }

    public static IDataObserver getDataObserver() {
        return DROP;
    }
}
