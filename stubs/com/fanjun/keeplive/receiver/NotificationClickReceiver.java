// Stand-in for the KeepLive library's notification click receiver (com.fanjun.keeplive.receiver.NotificationClickReceiver): hands the click to the app's listener.
package com.fanjun.keeplive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fanjun.keeplive.KeepLive;

public final class NotificationClickReceiver extends BroadcastReceiver {
    public static final String CLICK_NOTIFICATION = "CLICK_NOTIFICATION";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CLICK_NOTIFICATION.equals(intent.getAction()) && KeepLive.a != null
                && KeepLive.a.getForegroundNotificationClickListener() != null) {
            KeepLive.a.getForegroundNotificationClickListener().foregroundNotificationClick(context, intent);
        }
    }
}
