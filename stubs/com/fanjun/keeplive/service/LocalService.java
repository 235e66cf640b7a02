// Stand-in for the KeepLive library's local foreground service (com.fanjun.keeplive.service.LocalService): shows the notification, calls onWorking on start and onStop on destroy, and passes the system's screen on/off on as the library's "_ACTION_SCREEN_ON"/"_ACTION_SCREEN_OFF" broadcasts.
package com.fanjun.keeplive.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;
import com.fanjun.keeplive.receiver.NotificationClickReceiver;

public final class LocalService extends Service {
    private static final int NOTIFICATION_ID = 13691;
    private static final String CHANNEL_ID = "keeplive";

    private boolean working;

    /** The system's screen broadcasts reach only receivers registered at run time. */
    private final BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                context.sendBroadcast(new Intent("_ACTION_SCREEN_OFF"));
            } else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                context.sendBroadcast(new Intent("_ACTION_SCREEN_ON"));
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        if (!working) {
            working = true;
            IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_OFF);
            screen.addAction(Intent.ACTION_SCREEN_ON);
            registerReceiver(screenReceiver, screen);
            KeepLiveService callbacks = KeepLive.getKeepLiveService();
            if (callbacks != null) {
                callbacks.onWorking();
            }
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (working) {
            working = false;
            unregisterReceiver(screenReceiver);
            KeepLiveService callbacks = KeepLive.getKeepLiveService();
            if (callbacks != null) {
                callbacks.onStop();
            }
        }
    }

    private Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_MIN));
            }
        }
        ForegroundNotification config = KeepLive.a;
        Intent click = new Intent(this, NotificationClickReceiver.class);
        click.setAction(NotificationClickReceiver.CLICK_NOTIFICATION);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setOngoing(true)
                .setContentIntent(PendingIntent.getBroadcast(this, 0, click, flags));
        if (config != null) {
            builder.setContentTitle(config.getTitle())
                    .setContentText(config.getDescription());
            if (config.getIconRes() != 0) {
                builder.setSmallIcon(config.getIconRes());
            }
        }
        if (config == null || config.getIconRes() == 0) {
            builder.setSmallIcon(getApplicationInfo().icon);
        }
        return builder.build();
    }
}
