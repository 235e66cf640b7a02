// Stand-in for the KeepLive library's entry point (com.fanjun.keeplive.KeepLive): starts one foreground service that shows the notification and calls the app's callbacks.
package com.fanjun.keeplive;

import android.app.Application;
import android.content.Intent;
import android.os.Build;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;
import com.fanjun.keeplive.service.LocalService;

public final class KeepLive {
    public enum RunMode {
        ENERGY,
        ROGUE
    }

    /** The notification given to startWork (null until then). */
    public static ForegroundNotification a;
    static KeepLiveService keepLiveService;
    static RunMode runMode;

    private KeepLive() {
    }

    public static void startWork(Application application, RunMode runMode, ForegroundNotification foregroundNotification, KeepLiveService keepLiveService) {
        KeepLive.a = foregroundNotification;
        KeepLive.keepLiveService = keepLiveService;
        KeepLive.runMode = runMode;
        Intent intent = new Intent(application, LocalService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            application.startForegroundService(intent);
        } else {
            application.startService(intent);
        }
    }

    /** For the library's own service: the callbacks given to startWork. */
    public static KeepLiveService getKeepLiveService() {
        return keepLiveService;
    }
}
