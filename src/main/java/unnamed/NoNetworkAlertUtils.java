/*
 * Decides whether to post a notification saying smart wake-up cannot work without fresh weather,
 * and posts it. eltqSwitch walks the alarm list from AlarmClockManagerImpl and returns true at the
 * first alarm whose intelligent reminder value is above 1, whose next ring time falls within the
 * coming 24 hours, and for which WeatherUtils.getTq reports no weather. show calls eltqSwitch and,
 * only on true, showMessage, which builds a high-importance alarm-category notification that opens
 * the given activity class.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cyralin.alarmclock.R;
import com.cyralin.comm.entity.AlarmClockEntity;

import java.util.List;

public class NoNetworkAlertUtils {

    //智能唤醒开关,是否在24H内,是否获取到天气

    public boolean eltqSwitch(){
        // An empty list skips the loop and gives false.
        List<AlarmClockEntity>  alarmClockEntities =AlarmClockManagerImpl.getInstance().getAlarmClockList();
        WeatherUtils weatherUtils=new WeatherUtils();
        for (AlarmClockEntity alarmClockEntity : alarmClockEntities) {
            LogUtils.e("NoNetworkAlertUtils","下次闹钟时间戳"+alarmClockEntity.getNextAlarmTime()+"当前时间戳"+System.currentTimeMillis());

            // 判断设置智能提醒
            LogUtils.e("NoNetworkAlertUtils","判断睡智能提醒是否打开"+alarmClockEntity.getIntelligentReminder());
            // Only values above 1 count as switched on; 0 and 1 both skip the alarm.
            if (alarmClockEntity.getIntelligentReminder() > 1) { //开启智能唤醒
                //判断24H内存在闹钟提醒
                long aa = alarmClockEntity.getNextAlarmTime() - System.currentTimeMillis();
                LogUtils.e("NoNetworkAlertUtils","判断下次闹钟时间是否在24H内  距离下次闹钟"+aa/60000+"分钟");
                LogUtils.e("NoNetworkAlertUtils","判断下次闹钟时间是否在24H内  距离下次闹钟"+aa+"毫秒");
                // The window is (0, 86,400,000] ms: an alarm 6 hours away gives 21,600,000 and
                // passes, one exactly 24 hours away passes, and one already due does not.
                if (aa > 0 && aa <= (24 * 3600 * 1000)) {
                    //存在在24H内设置的闹钟
                    LogUtils.e("NoNetworkAlertUtils","判断下次闹钟时间内是否有天气数据"+weatherUtils.getTq(alarmClockEntity.getNextAlarmTime()));
                    boolean hasTq=weatherUtils.getTq(alarmClockEntity.getNextAlarmTime());
                    if(!hasTq){
                        LogUtils.e("NoNetworkAlertUtils","eltqSwitch() 返回---true  允许天气更新弹窗 ");
                        return  true;
                    }
                }
            }
        }
        return  false;
    }

    public void show(Context context, Class clas, int id) {
        if (eltqSwitch()) {
            showMessage(context, clas, id);
        }
    }


    public void showMessage(Context context, Class clas, int id) {
        Intent intent = new Intent(context, clas);

        // Tapping the notification starts clas as an activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
        final String NOTIFICATION = context.getPackageName();
        final String channelId = NotificationConfig.channelId;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification;
        // Channels exist only from API 26, so the channel "alarm clock" is registered on every
        // call before anything is posted to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel("alarm clock",
                    "闹钟提醒通知", NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(mChannel);

            Notification.Builder mBuilder = new Notification.Builder(context, "alarm clock")
                    .setContentText("未获取最新天气，无法开启智能唤醒功能，去设置")
                    .setSmallIcon(R.mipmap.icon_alpha_logo)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setOngoing(false)
                    .setAutoCancel(false)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setCategory(Notification.CATEGORY_ALARM)
                    .setVisibility(Notification.VISIBILITY_PUBLIC);
            notification = mBuilder.build();
        } else {
            // Below API 26 the compat builder ignores the channel id.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "alarm clock")
                    .setContentText("未获取最新天气，无法开启智能唤醒功能，去设置")
                    .setSmallIcon(R.mipmap.icon_alpha_logo)
                    .setOngoing(false)
                    .setAutoCancel(false)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setCategory(NotificationCompat.CATEGORY_ALARM)
                    .setDefaults(NotificationCompat.DEFAULT_ALL);
            notification = mBuilder.build();
        }
        //发送消息
        mNotificationManager.notify(id , notification);
    }
}
