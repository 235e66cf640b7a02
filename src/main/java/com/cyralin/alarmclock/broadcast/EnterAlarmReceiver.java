/*
 * Listens for the "ENTER_ALARM" action on behalf of a Service and relays it to a single
 * EnterAlarmCallback. The owner sets the callback and registers the receiver on its Service with
 * registerReceiver. When done, it must unregister with unbindService on the same Service.
 */
package com.cyralin.alarmclock.broadcast;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.LogUtil2;

/**
 * 检测关闭前台广播事件
 */

public class EnterAlarmReceiver extends BroadcastReceiver {

    public static String enterAlarmAction = "ENTER_ALARM";

    public EnterAlarmCallback closeCallback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (enterAlarmAction.equals(intent.getAction())) {
            LogUtil2.i("main", "关闭前台进程" + context.getClass().getCanonicalName());
            // setCloseCallback must have been called before a matching broadcast arrives, because
            // the field is used here without a null check.
            closeCallback.enterAlarm();
        }
    }

    public void registerReceiver(Service mLaunchActivity) {
        IntentFilter enterAlarmFilter = new IntentFilter();
        enterAlarmFilter.addAction(enterAlarmAction);
        mLaunchActivity.registerReceiver(this, enterAlarmFilter);
    }

    public void setCloseCallback(EnterAlarmCallback mCloseCallback){
        closeCallback = mCloseCallback;
    }

    public interface EnterAlarmCallback{
        void enterAlarm();
    }

    public void unbindService(Service service){
        service.unregisterReceiver(this);
    }
}
