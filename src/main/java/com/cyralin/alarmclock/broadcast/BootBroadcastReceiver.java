/*
 * Starts keep-alive handling for any broadcast it receives, without checking the action, by
 * calling KeepAliveManager.startKeepAlive and then initKeepLive.
 */
package com.cyralin.alarmclock.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.KeepAliveManager;
import unnamed.LogUtils;

public class BootBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.i("BootBroadcastReceiver","onReceive");
        startKeepAlive(context);
    }

    public void startKeepAlive(Context context) {
        LogUtils.i("main", "开启启动保活");
        KeepAliveManager.startKeepAlive();
        KeepAliveManager.initKeepLive();
    }
}
