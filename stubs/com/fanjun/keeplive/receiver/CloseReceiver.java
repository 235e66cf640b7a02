// Stand-in for the KeepLive library's close receiver (com.fanjun.keeplive.receiver.CloseReceiver): on its broadcast it calls the close callback.
package com.fanjun.keeplive.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class CloseReceiver extends BroadcastReceiver {
    private static final String ACTION = "CLOSE_RECEIVER";

    private a closeCallback;
    private boolean registered;

    public interface a {
        void close();
    }

    public void setCloseCallback(a closeCallback) {
        this.closeCallback = closeCallback;
    }

    public void registerReceiver(Context context) {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter(ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, filter);
        }
        registered = true;
    }

    public void unbindService(Context context) {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (closeCallback != null) {
            closeCallback.close();
        }
    }
}
