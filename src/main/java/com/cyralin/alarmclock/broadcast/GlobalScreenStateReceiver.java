/*
 * Maps two custom screen-state actions onto MainProcessService commands. "_ACTION_SCREEN_OFF"
 * sends closeLockScreenAction and "_ACTION_SCREEN_ON" sends startLockScreenAction, each passed
 * under restartBehaviorKey in an intent that starts the service. Any other action is ignored.
 */
package com.cyralin.alarmclock.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.cyralin.alarmclock.service.MainProcessService;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.LogUtils;

/**
 * Encapsulation of a Receiver about screen state.
 */
public class GlobalScreenStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("_ACTION_SCREEN_OFF")){
            LogUtils.i("main", "DaemonService:锁屏关闭");
            startProtocolService(context, MainProcessService.closeLockScreenAction);
        }else if(intent.getAction().equals("_ACTION_SCREEN_ON")){
            LogUtils.i("main", "DaemonService:锁屏开启");
            startProtocolService(context, MainProcessService.startLockScreenAction);
        }
    }

    private void startProtocolService(Context context, String action) {
        Intent intent = new Intent();
        // The component is resolved against the application instance, while the start call below
        // goes through the receiver's context.
        intent.setClass(BaseApplication.getInstance(), MainProcessService.class);
        intent.putExtra(MainProcessService.restartBehaviorKey,action);
        // From Android O on, a service started this way must be started as a foreground service,
        // and the service then has to call startForeground shortly after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        }else{
            context.startService(intent);
        }
    }
}
