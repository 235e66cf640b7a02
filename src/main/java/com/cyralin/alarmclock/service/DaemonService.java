/*
 * Runs in a child process as a foreground service that shows alarm and anniversary reminders.
 * onStartCommand reads the startAlarm extra: value 1 goes to pendingStartActivity, which opens the
 * reminder screen and then runs fallback work; value 2 goes to playRing, which only rings. The
 * alarmEnabled flag is shared state. AlarmStatusReceiver sets it from the "ALARM_CLOCK_OFF"
 * broadcast. The 2-second check in pendingStartActivity and the 1-second loop in timedStartup read
 * it to decide whether a notification, ringing or relaunch is still needed. onCreate also starts
 * MainProcessService with the restore action so scheduled alarms are armed again.
 */
package com.cyralin.alarmclock.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.Nullable;

import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.receiver.CloseReceiver;
import com.fanjun.keeplive.receiver.NotificationClickReceiver;
import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.broadcast.GlobalScreenStateReceiver;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.AnniversariesEntity;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AlarmScheduler;
import unnamed.AlarmSoundPlayer;
import unnamed.AlarmWindow;
import unnamed.AppUnionReporter;
import unnamed.LogUtils;
import unnamed.NotificationHelper;
import unnamed.NotificationHelper2;
import unnamed.NotificationPermissionUtils;
import unnamed.PhonePermissionUtil;
import unnamed.RemoteProtocol;
import unnamed.ScreenUtil;
import unnamed.UserUtils;
import unnamed.VolumeManager;

/**
 * 子进程闹钟相关的服务
 * 只在子进程使用
 */
public class DaemonService extends Service {

    /**
     * Created once in onCreate and returned by onBind to any client that binds.
     */
    public WakeUpBinder binder;

    /**
     * One AlarmWindow is shared by the 2-second fallback check and the ring-stop countdown in
     * playRing. onDestroy cancels it.
     */
    public AlarmWindow delayTimer;//延迟启动界面

    /**
     * Created lazily by timedStartup and cancelled in onDestroy. Its tasks run on the Timer's own
     * background thread, not the main thread.
     */
    public Timer timer;//无权限执行时间

    /**
     * Intent extra key. Value 1 opens the reminder, value 2 rings only, and a missing extra (read
     * as 0) only registers the receivers.
     */
    public static String startAlarmKey = "startAlarm";

    /**
     * pendingStartActivity resets it to false. It becomes true when the notification path runs or
     * when an ALARM_CLOCK_OFF broadcast carries true. A true value stops the fallback polling.
     */
    public boolean alarmEnabled = false;//锁屏界面是否执行

    public CloseReceiver closeReceiver;

    public AlarmStatusReceiver alarmStatusReceiver;

    public GlobalScreenStateReceiver screenStateReceiver;

    public DaemonService() {
        android.os.Process.myPid();
    }

    /**
     * Goes foreground with the notification from NotificationHelper2. It is called from both
     * onCreate and every onStartCommand, so the service is foreground before any reminder work
     * begins.
     */
    public void initForegroundNotification() {
        Intent intentService = new Intent(getApplicationContext(), NotificationClickReceiver.class);
        intentService.setAction("CLICK_NOTIFICATION");
        Notification notification = new NotificationHelper2(this).getNotification(DaemonService.this);
        startForeground(13691, notification);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    /**
     * Order matters here: the service goes foreground first, then the binder is created, then the
     * main-process service is started.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils.i("main", "启用前台服务"+(KeepLive.a!=null));
        initForegroundNotification();
        if (binder == null) {
            binder = new WakeUpBinder();
        }
        Log.d("main", "DaemonService启动");
        LogUtils.d("DaemonService", "onCreate");
        startProtocolService(BaseApplication.getContext());
    }

    /**
     * Releases the timers and receivers set up in onStartCommand and pendingStartActivity before
     * the base teardown.
     */
    @Override
    public void onDestroy() {
        LogUtils.i("main", "DaemonService onDestroy");
        if (timer != null) {
            timer.cancel();
        }
        if (delayTimer != null) {
            delayTimer.cancel();
        }
        if (closeReceiver != null) {
            closeReceiver.unbindService(this);
        }
        closeAlarmStatusReceiver();
        closeScreenStateReceiver();
        super.onDestroy();
    }


    /**
     * Returns START_STICKY, so after the process is killed the system may call this again with a
     * null intent. In that case both alarm branches are skipped, but the receivers are still
     * registered.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        /**开启前台*/
        initForegroundNotification();
        if (intent != null) {
            int startAlarm = intent.getIntExtra(startAlarmKey, 0);
            if (startAlarm == 1) {
                LogUtils.i("main", "弹起闹钟");
                pendingStartActivity((AlarmClockEntity) intent.getParcelableExtra("alarm_clock_data"), (AnniversariesEntity) intent.getParcelableExtra("anniversaries_data"), intent.getIntExtra("nap_ran_times", 0));

            } else if (startAlarm == 2) {
                //只响铃
                LogUtils.i("main", "只响铃");
                // Ring-only mode prefers the alarm clock over the anniversary when both extras are
                // present. The 5000 ms duration makes playRing stop the sound after 5 seconds.
                AlarmClockEntity alarmClock = intent.getParcelableExtra("alarm_clock_data");
                AnniversariesEntity anniversaries = intent.getParcelableExtra("anniversaries_data");
                if (alarmClock != null) {
                    playRing(alarmClock.getRingtoneName(), alarmClock.getRingtoneType(), 5000, alarmClock.getRingtonePath(), alarmClock.isShake(), false);

                } else if (anniversaries != null) {
                    playRing(anniversaries.getRingtoneName(), anniversaries.getRingtoneType(), 5000, anniversaries.getRingtonePath(), anniversaries.getShock(), false);
                }

            }
        }

        // Registration happens on every start command, and each call creates a new receiver
        // instance that replaces the one held in the field.
        registerAlarmStatusReceiver();
        registerScreenStateReceiver();

        if (closeReceiver == null) {
            closeReceiver = new CloseReceiver();
        }
        // When CloseReceiver fires, the foreground state and its notification are removed, but the
        // service keeps running.
        closeReceiver.setCloseCallback(new CloseReceiver.a() {
            @Override
            public void close() {
                stopForeground(true);
            }
        });
        closeReceiver.registerReceiver(DaemonService.this);

        return START_STICKY;
    }

    /**
     * @Description 闹铃提醒页面和进入页面
     */
    private void pendingStartActivity(AlarmClockEntity alarmClock, AnniversariesEntity anniversaries, int rawTimes) {
        // The display and ringtone fields come from whichever entity is non-null, with the alarm
        // clock taking priority over the anniversary. If neither is present, a default entry is
        // used: no ringtone, vibration on, and a 10-minute duration.
        long id;
        String text;//通知栏展示内容
        String ringtoneName;//铃声名称
        String ringtonePath;//铃声路径
        String alarmName;//闹钟名称
        long duration;//响铃时长毫秒数
        int behavior;
        int ringtoneType;//响铃类型
        boolean isShake;//是否震动
        if (alarmClock != null) {
            LogUtils.i("main", "处理闹铃提醒");
            id = alarmClock.getId();
            behavior = alarmClock.getRingScheme();//响铃行为
            alarmName = alarmClock.getAlarmName();
            ringtoneType = alarmClock.getRingtoneType();
            ringtoneName = alarmClock.getRingtoneName();
            ringtonePath = alarmClock.getRingtonePath();
            isShake = alarmClock.isShake();
            // Alarm type 2 shows fixed text. Type 4 shows different fixed text and forces
            // vibration on whatever the alarm's own setting is. Every other type shows the alarm's
            // time string.
            if (alarmClock.getAlarmType() == 2) {
                text = "时间到了";
            } else if (alarmClock.getAlarmType() == 4) {
                text = "该睡觉了";
                isShake = true;
            } else {
                text = alarmClock.getAlarmTime();
            }
            // The ring duration is stored in minutes and converted to milliseconds; for example, 5
            // becomes 60 * 1000 * 5 = 300000.
            duration = 60 * 1000 * alarmClock.getRingDuration();
        } else if (anniversaries != null) {
            LogUtils.i("main", "处理纪念日提醒");
            id = anniversaries.getId();
            alarmName = anniversaries.getName();
            text = anniversaries.getRingTime();
            ringtoneName = anniversaries.getRingtoneName();
            ringtonePath = anniversaries.getRingtonePath();
            ringtoneType = anniversaries.getRingtoneType();
            duration = 60 * 1000 * anniversaries.getRingDuration();
            // Anniversary reminders always vibrate and always use behavior 0.
            behavior = 0;
            isShake = true;
        } else {
            id = 1001;
            alarmName = "闹钟";
            text = "正在执行...";
            behavior = 0;
            duration = 10 * 60 * 1000;
            isShake = true;
            ringtoneName = null;
            ringtoneType = 0;
            ringtonePath = null;
        }
        final Intent intent = AlarmScheduler.getMainIntent(alarmClock, anniversaries, false, rawTimes);
        // Request code 0 with FLAG_UPDATE_CURRENT means an earlier pending intent with a matching
        // intent gets the newest extras.
        final PendingIntent pendingIntent = PendingIntent.getActivity(BaseApplication.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        LogUtils.i("main", "闹钟提醒类型" + behavior);
        // The flag is cleared before the launch, so the 2-second check only sees a confirmation
        // that arrives for this reminder.
        alarmEnabled = false;


        // The timer callback captures these fixed copies. The originals are assigned in separate
        // branches, and isShake can be assigned twice.
        final String cRingName = ringtoneName;
        final String cAlarmName = alarmName;
        final String cText = text;
        final long cId = id;
        final int cRingType = ringtoneType;
        final long cDuration = duration;
        final String cRingPath = ringtonePath;
        final boolean cShake = isShake;

        // The reminder activity is launched immediately. Everything below is a fallback, checked 2
        // seconds later, in case the screen did not confirm it opened.
        DaemonService.this.startActivity(intent);

        LogUtils.i("main", "继续执行补充逻辑");
        if (delayTimer == null) {
            delayTimer = new AlarmWindow();
        }
        //2秒后判断状态弹通知栏
        delayTimer.timer(2000, new AlarmWindow.TimerCallback() {
            @Override
            public void action(long remainedSecs) {
                LogUtils.i("main", "闹钟是否开启" + isAlarmEnabled(DaemonService.this));
                LogUtils.i("main", "3秒后执行补充逻辑");
                // The fallback runs only if no confirmation has set the flag in the meantime.
                if (!isAlarmEnabled(DaemonService.this)) {
                    try {
                        String vivo = Build.MANUFACTURER;
                        // On the manufacturer matched here, when the lock-status helper returns 1,
                        // the device rings. It polls for relaunch only if background activity
                        // starts are allowed.
                        if ("vivo".equals(vivo) && PhonePermissionUtil.getVivoLockStatus(DaemonService.this) == 1) {
                            //vivo设备
                            playRing(cRingName, cRingType, cDuration, cRingPath, cShake, false);
                            if (PhonePermissionUtil.canBackgroundStartVivo(DaemonService.this)) {
                                timedStartup(intent);
                            }
                        } else {
                            // With notification permission, the flag is set to true before
                            // notifying. When timedStartup then runs, its first tick after 1
                            // second sees the flag and cancels the timer. Without permission the
                            // flag stays false, so polling continues until the screen is on and
                            // unlocked.
                            if (NotificationPermissionUtils.isPermissionOpen(BaseApplication.getContext())) {
                                Log.e("main","有通知栏权限");
                                setAlarmEnabled(DaemonService.this, true);
                                NotificationHelper.getInstance(BaseApplication.getContext()).sendNotification2(cAlarmName, cText, pendingIntent, (int) cId, cDuration);
                                AppUnionReporter.getInstance().ClickReport("news_ring", "news_ring", "", "", "", "");
                                pendingIntent.send();
                                playRing(cRingName, cRingType, cDuration, cRingPath, cShake, false);
                            } else {
                                Log.e("main","无通知栏权限");
                                AppUnionReporter.getInstance().ClickReport("ring", "ring", "", "", "", "");
                                playRing(cRingName, cRingType, cDuration, cRingPath, cShake, false);
                            }
                            timedStartup(intent);
                        }
                    } catch (Exception e) {
                        // Any failure here, including a cancelled pendingIntent.send, is only
                        // logged, so ringing may not start if the exception is thrown early.
                        LogUtils.e("main", "补充逻辑报错"+e.getMessage());
                        e.printStackTrace();
                    }
                }
            }
        });
        LogUtils.i("main", "跳转到闹钟提醒页完成");
    }


    /**
     * @Description 注册闹钟状态广播
     */
    private void registerAlarmStatusReceiver() {
        // Listens for the two actions sent by sendAlarmStatusReceiver and
        // sendAlarmBehaviorReceiver.
        alarmStatusReceiver = new AlarmStatusReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ALARM_CLOCK_OFF");
        intentFilter.addAction("ALARM_CLOCK_BEHAVIOR");
        registerReceiver(alarmStatusReceiver, intentFilter);
    }


    /**
     * @Description 注册锁屏广播
     */
    private void registerScreenStateReceiver() {
        // Listens for the two custom screen actions named here, not the system screen broadcasts.
        screenStateReceiver = new GlobalScreenStateReceiver();
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction("_ACTION_SCREEN_OFF");
        screenFilter.addAction("_ACTION_SCREEN_ON");
        registerReceiver(screenStateReceiver, screenFilter);
    }

    /**
     * @Description 发送闹钟行为全局通知
     */
    public static void sendAlarmBehaviorReceiver(Context context, int behavior) {
        // AlarmStatusReceiver acts only on behavior 1, which stops the ringing in this process.
        // Other values are ignored.
        LogUtils.i("main", "发送闹钟状态通知");
        Intent intent = new Intent();
        intent.setAction("ALARM_CLOCK_BEHAVIOR");
        intent.putExtra("ALARM_CLOCK_BEHAVIOR_KEY", behavior);
        context.sendBroadcast(intent);
    }

    /**
     * @Description 发送全局状态通知
     */
    public static void sendAlarmStatusReceiver(Context context, boolean isOpen) {
        // When the receiver gets true, alarmEnabled is set, which ends both the 2-second fallback
        // and the timedStartup polling.
        LogUtils.i("main", "发送闹钟状态通知");
        Intent intent = new Intent();
        intent.setAction("ALARM_CLOCK_OFF");
        intent.putExtra("ALARM_CLOCK_OFF_KEY", isOpen);
        context.sendBroadcast(intent);
    }


    /**
     * It is an inner class so it can reach this service's alarmEnabled flag.
     */
    public class AlarmStatusReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtils.i("main", "闹钟状态通知");
            if (intent != null) {
                if (intent.getAction().equals("ALARM_CLOCK_OFF")) {
                    LogUtils.i("main", "闹钟通知已开启" + isAlarmEnabled(DaemonService.this));
                    setAlarmEnabled(DaemonService.this, intent.getBooleanExtra("ALARM_CLOCK_OFF_KEY", false));
                } else if (intent.getAction().equals("ALARM_CLOCK_BEHAVIOR")) {
                    if (intent.getIntExtra("ALARM_CLOCK_BEHAVIOR_KEY", 0) == 1) {
                        LogUtils.i("main", "停止子进程的响铃");
                        AlarmSoundPlayer.getInstance(DaemonService.this).stop();
                    }
                }

            }
        }
    }


    /**
     * The AIDL stub handed out by onBind.
     */
    public final class WakeUpBinder extends RemoteProtocol.Stub {
        @Override
        public void wakeUp(String title, String discription, int iconRes) throws RemoteException {

        }
    }

    private void closeScreenStateReceiver() {
        // The null check covers the case where onStartCommand never ran and nothing was
        // registered.
        if (screenStateReceiver != null) {
            unregisterReceiver(screenStateReceiver);
        }
    }

    private void closeAlarmStatusReceiver() {
        if (alarmStatusReceiver != null) {
            unregisterReceiver(alarmStatusReceiver);
        }
    }

    /**
     * Media volume is first set to a third of the maximum using integer division; for example, a
     * maximum of 15 gives 5. Type 3 parses ringtonePath as a raw resource id and throws
     * NumberFormatException if it is not numeric. Type 4 plays the bundled track for non-members
     * and the downloaded file for members, always with vibration. Other types play
     * "<ringtoneName>.mp3" from the helpSleep folder that DownLoadMusicService writes to. isSimple
     * skips all of this and plays the bundled track.
     */
    public void playRing(String ringtoneName, int ringtoneType, long duration, String ringtonePath, boolean isShake, boolean isSimple) {
        LogUtils.i("main", "DaemonService只响铃");
        VolumeManager.getInstance(this).setMediaVolume(VolumeManager.getInstance(this).getMediaMaxVolume() / 3);
        if (!isSimple) {
            if (ringtoneType == 3) {
                //纯本地文件
                AlarmSoundPlayer.getInstance(this).playRaw(Integer.parseInt(ringtonePath), true, isShake);
            } else if (ringtoneType == 4) {
                if (!UserUtils.isMember()) {
                    AlarmSoundPlayer.getInstance(this).playRaw(R.raw.background_music_treatm, true, true);
                } else {
                    AlarmSoundPlayer.getInstance(this).play(this.getExternalFilesDir("file") + "/helpSleep/" + ringtoneName + ".mp3", true, true);
                }
            } else {
                AlarmSoundPlayer.getInstance(this).play(this.getExternalFilesDir("file") + "/helpSleep/" + ringtoneName + ".mp3", true, isShake);
            }
        } else {
            AlarmSoundPlayer.getInstance(this).playRaw(R.raw.background_music_treatm, true, true);
        }
        // A duration of -1 means ringing until something else stops it. Any other value, such as
        // 300000, schedules a stop after that many milliseconds.
        if (duration != -1) {
            if (delayTimer == null) {
                delayTimer = new AlarmWindow();
            }
            delayTimer.timer(duration, new AlarmWindow.TimerCallback() {
                @Override
                public void action(long remainedSecs) {
                    //停止响铃
                    AlarmSoundPlayer.getInstance(DaemonService.this).stop();
                }
            });
        }
    }

    /**
     * 定时去打开页面
     */
    private void timedStartup(final Intent intent) {
        // Polling starts only when the device is locked or the screen is off; if the screen is
        // already on and unlocked, nothing is scheduled. The task first runs after 1 second and
        // then every second. It stops when the flag turns true, or when the screen is on and
        // unlocked, in which case it relaunches the reminder first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            LogUtils.i("main", "已启动解锁页面" + (ScreenUtil.inKeyguardRestrictedInputMode(DaemonService.this) || ScreenUtil.isScreenOn(DaemonService.this)));
            if (ScreenUtil.inKeyguardRestrictedInputMode(DaemonService.this) || !ScreenUtil.isScreenOn(DaemonService.this)) {
                if (timer == null) {
                    timer = new Timer();
                }
                timer.schedule(new TimerTask() {

                    @Override
                    public void run() {
                        if (isAlarmEnabled(DaemonService.this)) {
                            LogUtils.i("main", "已启动解锁页面");
                            timer.cancel();
                            // a cancelled Timer cannot schedule again
                            timer = null;
                            return;
                        } else {
                            LogUtils.i("main", "未启动解锁页面");
                            // Both conditions must hold before relaunching, so an activity start
                            // is not attempted while the keyguard still covers the screen.
                            if (!ScreenUtil.inKeyguardRestrictedInputMode(DaemonService.this) && ScreenUtil.isScreenOn(DaemonService.this)) {
                                LogUtils.i("main", "系统解锁并点亮屏幕");
                                DaemonService.this.startActivity(intent);
                                timer.cancel();
                                timer = null;
                            }
                        }
                    }
                }, 1000, 1000);
            }
        }
    }

    /**
     * On Android O and later, startForegroundService requires the target to call startForeground
     * soon after starting. MainProcessService does this in both onCreate and onStartCommand.
     */
    private void startProtocolService(Context context) {
        Intent intent = new Intent();
        intent.setClass(BaseApplication.getInstance(), MainProcessService.class);
        intent.putExtra(MainProcessService.restartBehaviorKey, MainProcessService.restoreAlarmAction);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static boolean isAlarmEnabled(DaemonService daemonService) {
        return daemonService.alarmEnabled;
    }

    /**
     * Returns the value it stored, not the previous one.
     */
    public static boolean setAlarmEnabled(DaemonService daemonService, boolean alarmEnabled) {
        daemonService.alarmEnabled = alarmEnabled;
        return alarmEnabled;
    }

    /**
     * Gives static callers access to the private polling routine.
     */
    public static void runTimedStartup(DaemonService daemonService, Intent intent) {
        daemonService.timedStartup(intent);
    }


}
