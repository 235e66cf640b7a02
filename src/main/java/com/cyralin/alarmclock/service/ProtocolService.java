/*
 * Foreground Android service that handles alarm-triggered start intents by reading the integer
 * extra "alarm_repeat_type" and running a matching reminder path. Each command first puts the
 * service in the foreground and backs up or restores the media volume through CacheManager. Alarm
 * and anniversary paths turn the entity's switch off with an "UpdateSwitch" broadcast. They then
 * go through checkJump, which may add an overlay window and then starts DaemonService in mode 2 or
 * mode 1. Receivers registered per command, the Timer from onCreate, the alarm window and the wake
 * lock are all torn down in onDestroy.
 */
package com.cyralin.alarmclock.service;

import com.cyralin.starfish.ui.main.MainActivity;
import android.Manifest;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.receiver.CloseReceiver;
import com.fanjun.keeplive.receiver.NotificationClickReceiver;
import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.broadcast.EnterAlarmReceiver;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.ScheduleEntity;

import java.util.List;
import java.util.Timer;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AlarmLogManager;
import unnamed.AlarmScheduler;
import unnamed.AlarmWindow;
import unnamed.AnniversaryAlarmHelper;
import unnamed.CacheManager;
import unnamed.DateUtil;
import unnamed.EntitySerializer;
import com.fanjun.keeplive.config.ForegroundNotificationClickListener;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.NoNetworkAlertUtils;
import unnamed.NotificationConfig;
import unnamed.NotificationHelper;
import unnamed.NotificationHelper2;
import unnamed.NotificationPermissionUtils;
import unnamed.PhonePermissionUtil;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ScreenUtil;
import unnamed.VolumeManager;

public class ProtocolService extends Service {
    public Timer timer;
    public PowerManager powerManager;
    public PowerManager.WakeLock wakeLock;
    public CloseReceiver closeReceiver;
    public View alarmWindowView;
    public AlarmWindow alarmWindow;
    public EnterAlarmReceiver enterAlarmReceiver;

    public ProtocolService() {
        // Builds a foreground-notification config whose click listener routes to
        // "/app/activity/main" through ARouter.
        new ForegroundNotification(NotificationConfig.TITLE, NotificationConfig.DESCRIPTION, R.mipmap.app_launcher, new ForegroundNotificationClickListener() {
            @Override
            public void foregroundNotificationClick(Context context, Intent intent) {
                ARouter.getInstance().build("/app/activity/main").navigation();
            }
        });
    }

    /**
     * On API 20 and above, builds a screen-waking, bright-screen wake lock and acquires it unless
     * the screen is already interactive and the lock is already held.
     */
    private void acquireWake() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP |
                    PowerManager.ON_AFTER_RELEASE | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, ProtocolService.class.getName());
            // With reference counting off, the single release() in releaseWakeLock frees the lock
            // however many times acquire() ran.
            wakeLock.setReferenceCounted(false);
            if (powerManager.isInteractive() && (wakeLock == null || wakeLock.isHeld())) {
                return;
            }
            //持久持有
            wakeLock.acquire();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.i("main", "启用前台服务ProtocolService" + (KeepLive.a != null));
        // Runs on every command, not just in onCreate, so a start through startForegroundService
        // on API 26 and above always reaches startForeground promptly.
        initForegroundNotification();
        if (intent != null) {
            boolean isRainOrSnow = intent.getBooleanExtra("alarm_rain_snow", false);
            int alam_repeat_type = intent.getIntExtra("alarm_repeat_type", 0);
            int napRanTimes = intent.getIntExtra("nap_ran_times", 0);
            LogUtils.i("main", "闹钟类型" + alam_repeat_type);
            LogUtils.i("main", "闹钟类型" + alam_repeat_type);
            // A missing type defaults to 0, and no branch below handles 0. With both payloads also
            // absent, the only action is logging the cached "DATA_NEXT_ALARM_LOG_GENERAL" entry.
            if (alam_repeat_type == 0 && intent.getByteArrayExtra("alarm_clock_data") == null && intent.getByteArrayExtra("anniversaries_data") == null) {
                LogUtils.i("main", "闹钟数据丢失，从下一次闹钟里面找" + JsonUtils.toJson(
                        CacheManager.getInstance().getObject("DATA_NEXT_ALARM_LOG_GENERAL", com.cyralin.comm.entity.AlarmBean.class)
                ));
            }
            //备份闹钟媒体音量
            if (CacheManager.getInstance().getBoolean("IS_ORIGINAL_VOLUME", true)) {
                // The current media volume is saved as text. The else branch reads it back with
                // Integer.valueOf, which throws NumberFormatException if the stored text is not a
                // number.
                CacheManager.getInstance().put("FRONT_MEDIA_VOLUME", "" + VolumeManager.getInstance(BaseApplication.getContext()).getMediaVolume());
            } else {
                //设置为之前保存的前台媒体音量
                VolumeManager.getInstance(BaseApplication.getContext()).setMediaVolume(Integer.valueOf(CacheManager.getInstance().getString("FRONT_MEDIA_VOLUME")));
            }
            //纪念日提醒
            if (alam_repeat_type == 3) {
                // Integer division sets the media volume to a third of the alarm maximum; for
                // example, a maximum of 7 gives 2.
                VolumeManager.getInstance(BaseApplication.getContext()).setMediaVolume(VolumeManager.getInstance(BaseApplication.getContext()).getAlermMaxVolume() / 3);
                AnniversariesEntity anniversaries = EntitySerializer.toParcelable(intent.getByteArrayExtra("anniversaries_data"), AnniversariesEntity.CREATOR);
                if (anniversaries != null) {
                    // endLog runs only when the bytes decode. startMemorialRemind still runs with
                    // a null entity and skips only its own null-guarded steps.
                    AlarmLogManager.endLog("" + anniversaries.getId(), "" + anniversaries.getSubId(), anniversaries.getNextAlarmTime(), anniversaries.getName(), anniversaries.getAlarmType(), -2);
                }
                startMemorialRemind(this, anniversaries, napRanTimes);
            } else if (alam_repeat_type == 2) {
                VolumeManager.getInstance(BaseApplication.getContext()).setMediaVolume(VolumeManager.getInstance(BaseApplication.getContext()).getAlermMaxVolume() / 3);
                AlarmClockEntity alarmClock = EntitySerializer.toParcelable(intent.getByteArrayExtra("alarm_clock_data"), AlarmClockEntity.CREATOR);
                if (alarmClock != null) {
                    AlarmLogManager.endLog("" + alarmClock.getId(), "" + alarmClock.getSubId(), alarmClock.getNextAlarmTime(), alarmClock.getAlarmName(), alarmClock.getAlarmType(), -2);
                }
                startCountDown(this, alarmClock, isRainOrSnow, napRanTimes);
            } else if (alam_repeat_type == 6) {
                // Schedule payloads use the "SCHEDULE_DATA" key, unlike the alarm and anniversary
                // branches, and this branch leaves the volume untouched.
                ScheduleEntity scheduleEntity = EntitySerializer.toParcelable(intent.getByteArrayExtra("SCHEDULE_DATA"), ScheduleEntity.CREATOR);
                if (scheduleEntity != null) {
                    // Shifts the parsed id into the negative range to give the notification id;
                    // for example, id "5" gives 5 + Integer.MIN_VALUE = -2147483643. A non-numeric
                    // id makes parseInt throw.
                    int notifyId = Integer.parseInt(scheduleEntity.getSchedule_id()) + (Integer.MIN_VALUE);
                    // startSleepRemind also uses request code 1 with FLAG_UPDATE_CURRENT, so both
                    // notifications share one PendingIntent that opens the app's launch activity.
                    PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, getPackageManager().getLaunchIntentForPackage(BaseApplication.getContext().getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT);
                    // begin_time is multiplied by 1000 before formatting, so it is treated as
                    // seconds; for example, 60 becomes 60000 ms.
                    NotificationHelper.getInstance(BaseApplication.getContext()).sendNotification2(scheduleEntity.getTitle(), DateUtil.timeStamp2Date(Long.valueOf(scheduleEntity.getBegin_time()) * 1000, "yyyy-MM-dd  HH:mm"), pendingIntent, (notifyId), 0);
                }
            } else if (alam_repeat_type == 5) {
                LogUtils.i("main", "更新天气提醒");
                String UPDATE_THE_WEATHER_REMIN_TODAY = CacheManager.getInstance().getString("UPDATE_THE_WEATHER_REMIN_TODAY");
                String today = DateUtil.getTodayInDayUnit();
                // Comparing against the stored day lets the weather message show at most once per
                // calendar day.
                if (!today.equals(UPDATE_THE_WEATHER_REMIN_TODAY)) {
                    NoNetworkAlertUtils noNetworkAlertUtils = new NoNetworkAlertUtils();
                    if (noNetworkAlertUtils.eltqSwitch()) {
                        Postcard cityListPostcard = ARouter.getInstance().build("/app/activity/weatherdetail");
                        // completion resolves the route's destination class without navigating, so
                        // showMessage receives the Activity class.
                        LogisticsCenter.completion(cityListPostcard);
                        noNetworkAlertUtils.showMessage(this, cityListPostcard.getDestination(), 100089);
                    }
                    // The day is stored even when the switch is off, so the check is skipped for
                    // the rest of the day either way.
                    CacheManager.getInstance().put("UPDATE_THE_WEATHER_REMIN_TODAY", today);
                }
                // The weather refresh runs on every intent of this type, not only once per day.
                AlarmScheduler.updateWeather(BaseApplication.getContext());
            } else if (alam_repeat_type == 4) {
                // The sleep reminder neither changes the volume nor calls endLog.
                startSleepRemind(this, EntitySerializer.toParcelable(intent.getByteArrayExtra("alarm_clock_data"), AlarmClockEntity.CREATOR));
            } else if (alam_repeat_type == 1) {
                VolumeManager.getInstance(BaseApplication.getContext()).setMediaVolume(VolumeManager.getInstance(BaseApplication.getContext()).getAlermMaxVolume() / 3);
                AlarmClockEntity alarmClock = EntitySerializer.toParcelable(intent.getByteArrayExtra("alarm_clock_data"), AlarmClockEntity.CREATOR);
                if (alarmClock != null) {
                    AlarmLogManager.endLog("" + alarmClock.getId(), "" + alarmClock.getSubId(), alarmClock.getNextAlarmTime(), alarmClock.getAlarmName(), alarmClock.getAlarmType(), -2);
                }
                // After the reminder starts, updateTargetSleep is run against this service as
                // context.
                startAlarmRemind(this, napRanTimes, isRainOrSnow, alarmClock);
                AlarmScheduler.updateTargetSleep(this);
            }

            // The receiver object is reused across commands, but its callback is replaced and
            // registerReceiver is called again on each non-null intent.
            if (closeReceiver == null) {
                closeReceiver = new CloseReceiver();
            }
            closeReceiver.setCloseCallback(new CloseReceiver.a() {
                @Override
                public void close() {
                    // stopForeground(true) removes the foreground notification but does not stop
                    // the service.
                    stopForeground(true);
                }
            });
            //注册CloseReceiver广播接收者
            closeReceiver.registerReceiver(ProtocolService.this);

            if (enterAlarmReceiver == null) {
                enterAlarmReceiver = new EnterAlarmReceiver();
            }

            // The callback is empty, so an enter-alarm broadcast triggers no action here.
            enterAlarmReceiver.setCloseCallback(new EnterAlarmReceiver.EnterAlarmCallback() {
                @Override
                public void enterAlarm() {
                }
            });
            enterAlarmReceiver.registerReceiver(ProtocolService.this);
        }

        // START_NOT_STICKY stops the system from recreating the service with a null intent after
        // it is killed.
        return START_NOT_STICKY;
    }

    /**
     * Nulling the field after release makes a second call do nothing.
     */
    private void releaseWakeLock() {
        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first command calls this again with the same notification id, so the notification is
        // updated rather than duplicated.
        initForegroundNotification();
        LogUtils.i("main", "前台启动activity");
        // The timer is only cancelled in onDestroy; nothing shown schedules on it.
        timer = new Timer();
    }


    public void initForegroundNotification() {
        Intent clickIntent = new Intent(getApplicationContext(), NotificationClickReceiver.class);
        clickIntent.setAction("CLICK_NOTIFICATION");
        // The fixed id 13691 makes every call target the same notification.
        startForeground(13691, new NotificationHelper2(this).getNotification(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != timer) {
            timer.cancel();
        }

        if (null != alarmWindow) {
            // Only the most recent window is cancelled, because checkJump replaces the alarmWindow
            // field on each call.
            alarmWindow.cancel();
        }

        if (closeReceiver != null) {
            closeReceiver.unbindService(this);
        }
        if (enterAlarmReceiver != null) {
            enterAlarmReceiver.unbindService(this);
        }

        // Runs last, after the window and receivers are cleaned up.
        releaseWakeLock();
    }

    /**
     * Hands the reminder to DaemonService, passing the mode under startAlarmKey. The entities go
     * in as Parcelable extras, not byte arrays, and the unused kind is null.
     */
    private void starAlarmService(AlarmClockEntity alarmClock, AnniversariesEntity anniversaries, int napRanTimes, int type) {
        Intent intent = new Intent();
        intent.setClass(BaseApplication.getInstance(), DaemonService.class);
        intent.putExtra(DaemonService.startAlarmKey, type);
        intent.putExtra("alarm_clock_data", alarmClock);
        intent.putExtra("anniversaries_data", anniversaries);
        intent.putExtra("nap_ran_times", napRanTimes);
        // On API 26 and above the target must be started as a foreground service, and it must then
        // call startForeground itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }

    /**
     * Mode 2 is chosen only when READ_PHONE_STATE is granted, the API level is at least 21 and
     * PhonePermissionUtil reports the phone in use. In that case an overlay is added before
     * DaemonService starts; every other case starts it in mode 1.
     */
    private void checkJump(AlarmClockEntity alarmClock, AnniversariesEntity anniversaries, int napRanTimes) {
        alarmWindow = new AlarmWindow();
        alarmWindowView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.view_alarm_window, null);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (PhonePermissionUtil.phoneIsInUse(this)) {
                    if (alarmWindowView == null) {
                        alarmWindowView = LayoutInflater.from(this).inflate(R.layout.view_alarm_window, null);
                    }
                    if (MainActivity.checkFloatPermission(this)) {
                        AlarmScheduler.addWindow(this, alarmWindow, alarmWindowView, alarmClock, anniversaries, false, napRanTimes);
                    } else {
                        AlarmScheduler.addWindow(this, alarmWindow, alarmWindowView, alarmClock, anniversaries, false, napRanTimes);
                    }
                    starAlarmService(alarmClock, anniversaries, napRanTimes, 2);
                    return;
                }
            }
        }
        starAlarmService(alarmClock, anniversaries, napRanTimes, 1);
    }

    /**
     * A null alarm skips updateOnOff but still reaches checkJump with null for both entities.
     */
    private void startCountDown(Context context, AlarmClockEntity alarmClock, boolean isRainOrSnow, int napRanTimes) {
        LogUtils.i("main", "此处应该有倒计时+++：" + JsonUtils.toJson(alarmClock));
        if (alarmClock != null)
            updateOnOff(alarmClock, alarmClock.getAlarmType(), isRainOrSnow, context);
        checkJump(alarmClock, null, napRanTimes);
        LogUtils.i("main", "跳转到闹钟提醒acitvity");
    }

    private void startAlarmRemind(Context context, int napRanTimes, boolean isRainOrSnow, AlarmClockEntity alarmClock) {
        LogUtils.i("main", "此处应该有闹钟+++：" + JsonUtils.toJson(alarmClock));
        if (alarmClock != null) {
            // An alarm with no repeat bean or repeat type 0 is handled as one-shot and is not
            // rescheduled. Only alarm type 1 also clears the next-alarm record.
            if (alarmClock.getRepeatBean() == null || alarmClock.getRepeatBean().getType() == 0) {
                LogUtils.i("main", "发送事件更新UI");
                updateOnOff(alarmClock, alarmClock.getAlarmType(), isRainOrSnow, context);
                if (alarmClock.getAlarmType() == 1)
                    AlarmScheduler.updateNextAlarm(null);
            } else {
                updateOnOff(alarmClock, alarmClock.getAlarmType(), isRainOrSnow, context);
                // Repeating alarms are re-armed for their next occurrence right after the switch
                // broadcast.
                AlarmScheduler.startAlarmClock(context, alarmClock);
            }
        }
        LogUtils.i("main", "通知栏权限是否开启" + NotificationPermissionUtils.isPermissionOpen(BaseApplication.getContext()));
        checkJump(alarmClock, null, napRanTimes);
        LogUtils.i("main", "跳转到闹钟提醒acitvity");
        Intent intentTest = new Intent();
        // Sent after checkJump; anything listening for "com.close.alarm" receives it once the new
        // alarm has been dispatched.
        intentTest.setAction("com.close.alarm");
        sendBroadcast(intentTest);
        // Clears "IS_RUN_SLEEP" each time an ordinary alarm fires.
        CacheManager.getInstance().put("IS_RUN_SLEEP", false);
    }

    /**
     * Scans up to 100 running tasks and moves the first one whose top activity belongs to this app
     * to the front.
     */
    private void moveAppToFront(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(100);
        for (int i = 0; i < runningTaskInfos.size(); i++) {
            if (runningTaskInfos.get(i).topActivity.getPackageName().equals(context.getApplicationContext().getPackageName())) {
                activityManager.moveTaskToFront(runningTaskInfos.get(i).id, 0);
                break;
            }
        }
    }

    /**
     * Sends the anniversary switch update with type 3 and then re-arms it through
     * AnniversaryAlarmHelper. A null anniversary still reaches checkJump.
     */
    private void startMemorialRemind(Context context, AnniversariesEntity anniversaries, int napRanTimes) {
        LogUtils.i("main", "此处应该有纪念日+++：" + JsonUtils.toJson(anniversaries));
        if (anniversaries != null) {
            updateOnOff(anniversaries, 3, context);
            AnniversaryAlarmHelper.startAlarmClock(context, anniversaries);
        }
        checkJump(null, anniversaries, napRanTimes);
        LogUtils.i("main", "跳转到纪念日提醒acitvity");
    }

    private void startSleepRemind(Context context, AlarmClockEntity sleepRmind) {
        LogUtils.i("main", "此处应该有睡眠提醒+++：" + JsonUtils.toJson(sleepRmind));
        // The notification is posted only when the entity decoded, the API level is at least 20,
        // the keyguard is not restricting input and the screen is on. Otherwise nothing happens.
        if (sleepRmind != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH && !ScreenUtil.inKeyguardRestrictedInputMode(this) && ScreenUtil.isScreenOn(this)) {
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, getPackageManager().getLaunchIntentForPackage(BaseApplication.getContext().getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT);
            // The long id is cast to int for the notification id.
            NotificationHelper.getInstance(BaseApplication.getContext()).sendNotification2(sleepRmind.getAlarmName(), "该睡觉了", pendingIntent, (int) sleepRmind.getId(), 600000);
        }

    }

    /**
     * setOnOff(false) changes the caller's entity, so the same object later passed to checkJump
     * and DaemonService also reads as off.
     */
    private void updateOnOff(AlarmClockEntity alarmClock, int alam_repeat_type, boolean isRainOrSnow, Context context) {
        alarmClock.setOnOff(false);
        Intent intent = new Intent();
        intent.setAction("UpdateSwitch");
        intent.putExtra("alarm_clock_data", EntitySerializer.toByteArray(alarmClock));
        intent.putExtra("alarm_repeat_type", alam_repeat_type);
        // Only this overload sends the rain/snow flag.
        intent.putExtra("alarm_rain_snow", isRainOrSnow);
        context.sendBroadcast(intent);
    }

    private void updateOnOff(AnniversariesEntity alarmClock, int alam_repeat_type, Context context) {
        alarmClock.setOnOff(false);
        Intent intent = new Intent();
        intent.setAction("UpdateSwitch");
        // Anniversaries are also serialized under "alarm_clock_data". Receivers can tell them
        // apart only by the type value, which callers pass as 3.
        intent.putExtra("alarm_clock_data", EntitySerializer.toByteArray(alarmClock));
        intent.putExtra("alarm_repeat_type", alam_repeat_type);
        context.sendBroadcast(intent);
    }

}
