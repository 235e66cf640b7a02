/*
 * Receives the alarm broadcast and, unless DeviceUtils2.isSpecialDevice() reports true, forwards
 * the same intent to AlarmServiceLauncher.startProtocolService with the application context rather
 * than the receiver's context.
 */
package com.cyralin.alarmclock.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AlarmServiceLauncher;
import unnamed.DeviceUtils2;
import unnamed.LogUtils;

/**
 * 闹钟通知广播
 */

public class AlarmClockBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The repeat type is read only for this log line and defaults to 0 when the extra is
        // absent.
        LogUtils.i("main", "收到通知AlarmClockBroadcast" + intent.getIntExtra("alarm_repeat_type", 0));
        if(DeviceUtils2.isSpecialDevice())return;
        AlarmServiceLauncher.startProtocolService(BaseApplication.getContext(), intent);
    }
}
