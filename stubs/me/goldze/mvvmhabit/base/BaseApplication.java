// Stand-in for the MVVMHabit framework's BaseApplication (customised in-house copy, served by no registry).
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

public class BaseApplication extends Application {
    private static BaseApplication sInstance;
    /**
     * Live activities, newest first.
     */
    private final LinkedList<WeakReference<Activity>> mActivityList = new LinkedList<>();
    private int startedCount;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivityList.addFirst(new WeakReference<>(activity));
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                Iterator<WeakReference<Activity>> it = mActivityList.iterator();
                while (it.hasNext()) {
                    Activity a = it.next().get();
                    if (a == null || a == activity) {
                        it.remove();
                    }
                }
            }
        });
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        return sInstance;
    }

    /**
     * The app-store channel, from the manifest meta-data "CHANNEL"; empty when not set.
     */
    public static String getChannel() {
        try {
            ApplicationInfo info = sInstance.getPackageManager()
                    .getApplicationInfo(sInstance.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get("CHANNEL") != null) {
                return String.valueOf(info.metaData.get("CHANNEL"));
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * True while any activity of the app is started.
     */
    public boolean isForeground() {
        return startedCount > 0;
    }

    public LinkedList<WeakReference<Activity>> getmActivityList() {
        return mActivityList;
    }

    /**
     * Starts a service that shows a notification: a foreground service from Android O on.
     */
    public void startCompService(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Activities started from the application context need a new task.
     */
    @Override
    public void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent);
    }
}
