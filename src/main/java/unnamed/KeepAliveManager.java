/*
 * Starts the KeepLive library in its ROGUE mode with a clickable foreground notification, then,
 * each time the library reports it is working, registers periodic callbacks on one shared static
 * AlarmWindow. Those callbacks restart DaemonService when it is not running, refresh the alarm
 * notification, and log the next system alarm and the foreground state. On devices that
 * DeviceUtils2 flags, they also launch the protocol service as the cached next alarm draws near.
 * startKeepAlive starts DaemonService with the call that suits the Android version.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.fanjun.keeplive.KeepLive;
import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.ForegroundNotificationClickListener;
import com.fanjun.keeplive.config.KeepLiveService;
import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.service.DaemonService;
import com.cyralin.comm.entity.AlarmBean;

import me.goldze.mvvmhabit.base.BaseApplication;
import com.alibaba.android.arouter.launcher.ARouter;

public class KeepAliveManager {

    /**
     * Shared across onWorking calls: created on the first call and reused afterwards, so later
     * calls cancel it before adding their intervals again.
     */
    public static AlarmWindow timer;

    public static void initKeepLive(){
        // Tapping the notification navigates to the main activity route through ARouter.
        ForegroundNotification foregroundNotification = new ForegroundNotification(KeepLiveNotification.title, KeepLiveNotification.description, R.mipmap.app_launcher, new ForegroundNotificationClickListener() {
            @Override
            public void foregroundNotificationClick(Context context, Intent intent) {
                ARouter.getInstance().build("/app/activity/main").navigation();
            }
        });
        KeepLive.startWork(BaseApplication.getInstance(), KeepLive.RunMode.ROGUE, foregroundNotification, new KeepLiveService() {
            @Override
            public void onWorking() {
                // On a repeat onWorking call the existing timer is cancelled first and then gets
                // the same intervals again, rather than a second AlarmWindow being created.
                if(null==timer){
                    timer=new AlarmWindow();
                }else{
                    timer.cancel();
                }
                //检查保活服务是否在运行，并刷新闹钟通知
                timer.interval(30000, new AlarmWindow.TimerCallback() {
                    @Override
                    public void action(long time) {
                        LogUtils.i("main","是否还活着"+ServiceUtils2.isServiceRunning(BaseApplication.getContext(), "com.cyralin.alarmclock.service.DaemonService"));
                        // The running check is made twice, once for the log line and once for the
                        // decision, so the two can disagree if the service state changes in
                        // between.
                        if(!ServiceUtils2.isServiceRunning(BaseApplication.getContext(), "com.cyralin.alarmclock.service.DaemonService")){
                            LogUtils.e("main","KeepLive启动需要保活的服务");
                            startKeepAlive();
                        }
                        new NotificationHelper2(BaseApplication.getContext());
                        NotificationHelper2.updateAlarmNotification(BaseApplication.getContext());
                    }
                });
                timer.interval(10000, new AlarmWindow.TimerCallback() {
                    @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void action(long time) {
                        // getNextAlarmClock needs API 21, hence the RequiresApi annotation; it
                        // returns null when no system alarm is set, which the check guards before
                        // the trigger time is read.
                        AlarmManager alarmManager = (AlarmManager) BaseApplication.getContext().getSystemService(Context.ALARM_SERVICE);
                        if(alarmManager.getNextAlarmClock()!=null){
                            LogUtils.i("main","下一次系统闹钟时间"+DateUtil.timeStamp2Date(alarmManager.getNextAlarmClock().getTriggerTime(),null));
                        }
                        LogUtils.i("main","是否前台"+ BaseApplication.getInstance().isForeground());
                    }
                });
                // The two protocol-service intervals are registered only on devices that
                // DeviceUtils2 flags; other devices get just the first two intervals.
                if(DeviceUtils2.isSpecialDevice()){
                    //临近下一次闹钟时启动协议服务（非类型2的闹钟）
                    timer.interval(60000, new AlarmWindow.TimerCallback() {
                        @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void action(long time) {
                            AlarmBean nextAlarm = CacheManager.getInstance().getObject("DATA_NEXT_ALARM_LOG_GENERAL", AlarmBean.class);
                            // Both protocol callbacks read the same cache key, but type 2 alarms
                            // are handled only by the 1000 interval with a seconds check, and
                            // every other type only by the 60000 interval with a minutes check.
                            if(nextAlarm!=null&&nextAlarm.getAlarmType()!=2){
                                LogUtils.i("main","下一次闹钟时间"+DateUtil.timeStamp2Date(nextAlarm.getNextTime(),null));
                                if(DateUtil.getDistanceTimeMin(nextAlarm.getNextTime(),System.currentTimeMillis())){
                                    AlarmServiceLauncher.startProtocolService(BaseApplication.getContext(),nextAlarm);
                                }
                            }
                        }
                    });
                    //类型2的闹钟每秒检查一次
                    timer.interval(1000, new AlarmWindow.TimerCallback() {
                        @RequiresApi(api = android.os.Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void action(long time) {
                            AlarmBean nextAlarm = CacheManager.getInstance().getObject("DATA_NEXT_ALARM_LOG_GENERAL", AlarmBean.class);
                            if(nextAlarm!=null&&nextAlarm.getAlarmType()==2){
                                if(DateUtil.getDistanceTimeSecond(nextAlarm.getNextTime(),System.currentTimeMillis())){
                                    AlarmServiceLauncher.startProtocolService(BaseApplication.getContext(),nextAlarm);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onStop() {

            }
        });
        // The notification is refreshed once at start-up rather than only after the first 30000
        // tick.
        new NotificationHelper2(BaseApplication.getContext());
        NotificationHelper2.updateAlarmNotification(BaseApplication.getContext());
    }

    /**
     * From Android O on, startForegroundService is used because starting a background service is
     * restricted there; the started service must then call startForeground promptly.
     */
    public static void startKeepAlive(){
        //启动保活服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BaseApplication.getContext().startForegroundService(new Intent(BaseApplication.getInstance(), DaemonService.class));
        } else {
            BaseApplication.getContext().startService(new Intent(BaseApplication.getInstance(), DaemonService.class));
        }
    }

}
