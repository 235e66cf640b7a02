/*
 * Runs in the main process as a foreground service and acts on the command named in the
 * RESTART_BEHAVIOR_KEY extra. The restore command arms all alarms again, plus the schedule and
 * anniversary alarms. The start-lock-screen command opens the schedule lock-screen activity after
 * a short delay, or goes through the ad-config check for users without that setting. The
 * close-lock-screen command cancels the pending delay and finishes that activity. DaemonService
 * starts this service with the restore command from its own onCreate, and the AlarmWindow field is
 * shared by both delayed paths and closeLockScreen.
 */
package com.cyralin.alarmclock.service;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.fanjun.keeplive.receiver.CloseReceiver;
import com.fanjun.keeplive.receiver.NotificationClickReceiver;
import com.cyralin.alarmclock.activity.AlarmClockActivity;
import com.cyralin.alarmclock.activity.ScheduleWindowActivity;
import com.cyralin.comm.entity.LockScreenAd;

import unnamed.AlarmLogManager;
import unnamed.AlarmScheduler;
import unnamed.AlarmWindow;
import unnamed.AppManagerHolder;
import unnamed.CacheManager;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.NotificationHelper2;
import unnamed.PhonePermissionUtil;
import unnamed.ScheduleAlarmHelper;
import unnamed.ScreenUtil;
import unnamed.UserUtils;

/**
 * 主进程闹钟相关的服务
 * 只在该进程使用
 */
public class MainProcessService extends Service {

    /**
     * Extra key and its command values. Comparisons call equals on the constant, so a missing
     * extra matches no command.
     */
    public static String restartBehaviorKey = "RESTART_BEHAVIOR_KEY";
    public static String restoreAlarmAction = "RESTORE_ALARM";
    public static String startLockScreenAction = "START_LOCK_SCREEN";
    public static String closeLockScreenAction = "CLOSE_LOCK_SCREEN";

    /**
     * Holds the 500 ms delay used by openLockScreen and openBaiduAd. closeLockScreen cancels it.
     */
    public AlarmWindow timer;//启动锁屏时间

    public CloseReceiver closeReceiver;


    /**
     * The pending delayed open is cancelled before ScheduleWindowActivity is finished. Exceptions
     * from the activity manager are only printed.
     */
    public void closeLockScreen() {
        if (timer != null) {
            timer.cancel();
        }
        try {
            AppManagerHolder.getAppManager().finishActivity(ScheduleWindowActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    public void initForegroundNotification() {
        Intent intentService = new Intent(getApplicationContext(), NotificationClickReceiver.class);
        intentService.setAction("CLICK_NOTIFICATION");
        Notification notification = new NotificationHelper2(this).getNotification(MainProcessService.this);
        startForeground(13691, notification);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initForegroundNotification();
        LogUtils.i("main", "RestoreAlarmService");
    }


    /**
     * Drops the close callback registration made in onStartCommand.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (closeReceiver != null) {
            closeReceiver.unbindService(this);
        }
    }


    /**
     * Returns START_NOT_STICKY, so unlike DaemonService this service is not restarted with a null
     * intent after being killed.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initForegroundNotification();
        if (intent != null) {
            if (MainProcessService.restoreAlarmAction.equals(intent.getStringExtra(MainProcessService.restartBehaviorKey))) {
                // The old log is ended first, then all alarms are restored, then the schedule and
                // anniversary alarms.
                AlarmLogManager.endOldLog();
                //恢复所有闹钟
                AlarmScheduler.startAllTimeTask(this);
                //恢复行程和纪念日闹钟
                ScheduleAlarmHelper.updateScheduleData(this);
            } else if (startLockScreenAction.equals(intent.getStringExtra(MainProcessService.restartBehaviorKey))) {
                // The schedule lock screen needs both a logged-in user and the schedule
                // lock-screen setting. Otherwise the ad-config path runs.
                if (UserUtils.isLoginStatus() && UserUtils.isScheduleLockScreen()) {
                    openLockScreen();
                } else {
                    openBaiduAd();
                }
            } else if (closeLockScreenAction.equals(intent.getStringExtra(MainProcessService.restartBehaviorKey))) {
                // Closing only happens for a logged-in user.
                if (UserUtils.isLoginStatus()){
                    closeLockScreen();
                }
            }

        }
        if (closeReceiver == null) {
            closeReceiver = new CloseReceiver();
        }
        // When CloseReceiver fires, the foreground notification is removed but the service keeps
        // running.
        closeReceiver.setCloseCallback(new CloseReceiver.a() {
            @Override
            public void close() {
                stopForeground(true);
            }
        });
        closeReceiver.registerReceiver(this);
        return START_NOT_STICKY;
    }

    /**
     * 打开百度广告
     */
    public void openBaiduAd() {
        // Returns early when the cached config is missing, has no detail or ad id, or is switched
        // off. Members skip the rest entirely.
        LockScreenAd openAd = CacheManager.getInstance().getObject("LOCK_SCREEN_AD", LockScreenAd.class);
        LogUtils.e("main", "云控锁屏广告" + JsonUtils.toJson(openAd));
        if (openAd == null || openAd.getDetail() == null
                || openAd.getDetail().getAd_id() == null || openAd.getDetail().getAd_id() == null || !openAd.getDetail().isStatus()) {
            return;
        }
        if (!UserUtils.isMember()) {
            // The stored last time is in seconds, and the frequency is in minutes converted to
            // seconds. For example, a stored value of 1000000 and a frequency of 30 gives 1001800;
            // at a current time of 1001000 the method returns, and from 1001800 on it continues.
            long timeIntervalBaiduAd = CacheManager.getInstance().getLong("LOCK_SCREEN_AD_TIME_INTERVAL") + openAd.getDetail().getFrequency() * 60;
            long currentTime = System.currentTimeMillis() / 1000;
            LogUtils.e("main", "上一次云控锁屏广告时间" + timeIntervalBaiduAd);
            LogUtils.e("main", "当前时间" + currentTime);
            LogUtils.e("main", "不显示广告" + (currentTime < timeIntervalBaiduAd));
            if (currentTime < timeIntervalBaiduAd) {
                return;
            }
            LogUtils.e("main", "当前时间大于间隔计算时间显示广告");
            if (timer == null) {
                timer = new AlarmWindow();
            }
            // After 500 ms, the callback returns early if the alarm screen is in front or a call
            // is active.
            timer.timer(500, new AlarmWindow.TimerCallback() {
                @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
                @Override
                public void action(long remainedSecs) {
                    try {
                        if (AppManagerHolder.getAppManager().currentActivity() instanceof AlarmClockActivity) {
                            return;
                        }
                    } catch (Exception e) {
                        LogUtils.e("main", "获取闹钟activity错误");
                        e.printStackTrace();
                    }
                    //判断是否有电话权限
                    if (ContextCompat.checkSelfPermission(MainProcessService.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        //判断是否在电话中
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && PhonePermissionUtil.phoneIsInUse(MainProcessService.this)) {
                            return;
                        }

                    }
                }
            });
        }
    }

    /**
     * 打开行程锁屏
     */
    public void openLockScreen() {
        // After 500 ms the lock-screen activity is opened, but only when several checks pass. It
        // is skipped if the alarm screen is in front, or if a call is active (checked only when
        // phone-state permission is granted). It is also skipped unless the screen is on and the
        // keyguard is locked.
        if (timer == null) {
            timer = new AlarmWindow();
        }
        timer.timer(500, new AlarmWindow.TimerCallback() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
            @Override
            public void action(long remainedSecs) {
                try {
                    if (AppManagerHolder.getAppManager().currentActivity() instanceof AlarmClockActivity) {
                        return;
                    }
                } catch (Exception e) {
                    LogUtils.e("main", "获取闹钟activity错误");
                    e.printStackTrace();
                }
                //判断是否有电话权限
                if (ContextCompat.checkSelfPermission(MainProcessService.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    //判断是否在电话中
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && PhonePermissionUtil.phoneIsInUse(MainProcessService.this)) {
                        return;
                    }

                }
                // The setting is checked again because it may have changed during the 500 ms
                // delay.
                if (!UserUtils.isScheduleLockScreen()) {
                    return;
                }
                if (ScreenUtil.isScreenOn(MainProcessService.this) && ScreenUtil.inKeyguardRestrictedInputMode(MainProcessService.this)) {
                    LogUtils.i("main", "openLockScreen:跳转锁屏页面");
                    Intent intent = new Intent(MainProcessService.this, ScheduleWindowActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                    // service context, not an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    PendingIntent pendingIntent = PendingIntent.getActivity(MainProcessService.this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    try {
                        pendingIntent.send();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });
    }

}
