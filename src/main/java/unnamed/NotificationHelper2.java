/*
 * Builds and posts the app's notifications. These are one-off notifications that fire a
 * caller-supplied broadcast intent, and a persistent status notification that shows either the
 * next alarm or the current weather. Both status layouts carry a date line with the weekday and a
 * lunar date. Each static entry point creates a new helper, which lazily caches the
 * NotificationManager and, on Android O and later, one high-importance channel whose id is the
 * package name. getNotification chooses the alarm layout when the cached next alarm lies in the
 * future and the weather layout otherwise; both read cached weather data through CacheManager.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.cyralin.comm.R;
import com.cyralin.comm.entity.AlarmBean;
import com.cyralin.comm.entity.AlarmUpdateEvent;
import com.cyralin.comm.entity.WeatherEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import org.greenrobot.eventbus.EventBus;

public class NotificationHelper2 extends ContextWrapper {
    public Context context;
    public NotificationManager manager;
    public NotificationChannel channel;
    public String packageName;
    /**
     * Both the channel id (the package name) and this display name are fixed per app, so every
     * notification built here shares the one channel.
     */
    public String channelName;

    public NotificationHelper2(Context context) {
        super(context);
        this.context = context;
        this.packageName = this.context.getPackageName();
        channelName = NotificationConfig.CHANNEL_NAME;
    }


    /**
     * 发送通知
     *
     * @param title 标题
     * @param desc  内容
     * @param icon  小图标
     * @param intent  通知的意图
     */
    public static void sendNotification(@NonNull Context context, @NonNull String title, @NonNull String desc, @NonNull int icon,
                                        @NonNull Intent intent) {
        // A new helper is made for each call, so the cached manager and channel do not outlive the
        // call; creating a channel whose id already exists does not create a second one.
        NotificationHelper2 helper = new NotificationHelper2(context);
        Notification notification;
        // From O on, a notification needs a registered channel, so the channel is created before
        // the builder that refers to its id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            helper.createNotificationChannel();
            notification = helper.getChannelNotification(title, desc, icon, intent).build();
        } else {
            notification = helper.getNotification_25(title, desc, icon, intent).build();
        }
        // 通知的id越不同，通知越能都显示出来
        helper.getManager().notify(new Random().nextInt(10000), notification);
    }

    /**
     * 更新闹钟通知栏
     *
     * @param context
     */
    public static void updateAlarmNotification(Context context) {
        NotificationHelper2 helper = new NotificationHelper2(context);
        // The fixed id 13691 means each update replaces the previous status notification instead
        // of adding another one.
        helper.getManager().notify(13691, helper.getNotification(context));
        LogUtils.d("main", "更新通知栏(只允许在主进程调用)");
        // 通知闹钟数据已更新
        EventBus.getDefault().post(new AlarmUpdateEvent());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public NotificationChannel createNotificationChannel() {
        // Cached per helper instance; the later calls on the same helper reuse it instead of
        // rebuilding it.
        if (channel == null) {
            channel = new NotificationChannel(packageName, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableVibration(false);
            // 设置通知出现时的闪光（如果 android 设备支持的话）
            channel.enableLights(false);
            // 设置震动
            channel.enableVibration(false);
            // A pattern of a single zero gives no vibration time, which matches the disabled
            // vibration.
            channel.setVibrationPattern(new long[]{0});
            // A null sound together with null audio attributes makes notifications on this channel
            // silent.
            channel.setSound(null, null);

            // Registration must happen before a notification uses this channel id; otherwise the
            // system does not show it on O and later.
            getManager().createNotificationChannel(channel);
        }
        return channel;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder getChannelNotification(String title, String content, int icon, Intent intent) {
        // A random request code gives each notification its own PendingIntent, so the newest
        // extras do not replace those of notifications already shown.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The channel id must match the one created in createNotificationChannel, which
        // sendNotification does before calling this method.
        return new Notification.Builder(context, packageName)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
    }

    public NotificationManager getManager() {
        if (manager == null) {
            // Looked up once per helper; later calls return the cached manager.
            manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }
        return manager;
    }

    public Notification getNextAlarmWeatherNotification(@NonNull Context context, String timeDifference, String alarmTime,
                                                         String alarmName, String alarmText) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = createNotificationChannel();
            builder = new NotificationCompat.Builder(context, channel.getId());
        } else {
            // Below O there are no channels, so the builder is created without a channel id.
            builder = new NotificationCompat.Builder(context);
        }


        // Request code 1 with FLAG_UPDATE_CURRENT makes both status layouts reuse one
        // PendingIntent that opens the app's launch activity, instead of creating a new one per
        // update.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, context.getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews views;
        // The brand check is an exact, case-sensitive string comparison; any other value picks the
        // default layout.
        if ("Xiaomi".equals(DeviceInfoUtils.getDeviceBrand())) {
            views = new RemoteViews(context.getPackageName(), R.layout.notification_next_alarm_weather_for_xiaomi);
        } else {
            views = new RemoteViews(context.getPackageName(), R.layout.notification_next_alarm_weather);
        }
        // Defaults of 0 turn off the default sound, vibration and lights, and auto-cancel is off
        // so tapping does not remove the status notification.
        builder.setSmallIcon(R.mipmap.icon_alpha_logo)
                .setContentIntent(pendingIntent)
                .setDefaults(0)
                .setAutoCancel(false)
                .setContent(views);


        // Stays empty when no weather is cached or the list checks below fail, so the weather
        // field is blank.
        String temp = "";
        //当前小时
        DateFormat formatHour = new SimpleDateFormat("HH");
        // HH gives a two-digit 24-hour value such as "09", which must equal an hourly entry's hour
        // string exactly to match.
        String curHour = formatHour.format(new Date());
        WeatherEntity weatherEntity = CacheManager.getInstance().getObject("WEATHER_JSON", WeatherEntity.class);
        if (weatherEntity != null) {
            if (weatherEntity.getFuture() != null && weatherEntity.getFuture().size() > 0) {
                //未来天气的第一项
                WeatherEntity.FutureBean curTemp = weatherEntity.getFuture().get(0);
                // At least two future entries and one day icon are required even though only the
                // first entry is read; if day status A equals night status B, the text is just A,
                // otherwise "A转B".
                if (weatherEntity.getFuture() != null && weatherEntity.getFuture().size() > 1 && curTemp.getWeatherDayIcons() != null && curTemp.getWeatherDayIcons().size() > 0) {
                    if (curTemp.getWeatherDayStatus().equals(curTemp.getWeatherNightStatus())) {
                        temp = curTemp.getWeatherDayStatus();
                    } else {
                        temp = curTemp.getWeatherDayStatus() + "转" + curTemp.getWeatherNightStatus();
                    }
                }

                //今天的24小时
                if (weatherEntity.getToday() != null && weatherEntity.getToday().size() > 23) {
                    for (WeatherEntity.TodayBean item : weatherEntity.getToday()) {
                        if (curHour.equals(item.getHour())) {
                            temp = temp + "  " + item.getTemp() + "°C";
                            break;
                        }
                    }
                }
            }

        }


        //黄历
        String dateTime = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy年MM月dd日");
        String dateTimeLunar = "";
        // Only the part after the first 年 is kept; for a result "X年Y" the line shows "Y", and a
        // result without 年 is used whole.
        String lunarYearDay = DateUtils.getLunarYear(dateTime);
        if (lunarYearDay.contains("年")) {
            dateTimeLunar = lunarYearDay.substring(lunarYearDay.indexOf("年") + 1, lunarYearDay.length());
        } else {
            dateTimeLunar = lunarYearDay;
        }


        //日期 星期 周
        String nowDate = DateUtils.timeStamp2Date(System.currentTimeMillis(), "MM月dd日");
        String nowDayOfWeek = DateUtils.getDayOfWeekTwo(DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");

        // The date line joins month and day, weekday and lunar date, with one space before the
        // weekday and two before the lunar date.
        nowDate = nowDate + " " + nowDayOfWeek + "  " + dateTimeLunar;
        // Each text is set by view id, so both Xiaomi and default layouts must contain all six
        // ids.
        views.setTextViewText(R.id.tv_noon, timeDifference);
        views.setTextViewText(R.id.tv_time, alarmTime);
        views.setTextViewText(R.id.tv_name, alarmName);
        views.setTextViewText(R.id.tv_interval, alarmText);
        views.setTextViewText(R.id.tv_weather, temp);
        views.setTextViewText(R.id.tv_date, nowDate);

        return builder.build();
    }

    public Notification getNotification(@NonNull Context context) {
        AlarmBean lockScreenBean = CacheManager.getInstance().getObject("DATA_NEXT_ALARM_LOG_GENERAL", AlarmBean.class);
        long nowTime = System.currentTimeMillis();
        Notification notification;
        // Only an alarm strictly in the future gets the alarm layout; a missing, past or current
        // alarm falls back to the weather layout.
        if (lockScreenBean != null && lockScreenBean.getNextTime() > nowTime) {
            long timeDifference = (lockScreenBean.getNextTime() - nowTime) / (1000 * 60);
            LogUtils.d("main", "获取通知栏为下一次闹钟");
            // The alarm layout receives the time-left text, the alarm time as HH:mm, the alarm
            // name and the text comparing the alarm day to today, in that order.
            notification = getNextAlarmWeatherNotification(context, DateUtils.getAlarmDifference(lockScreenBean.getNextTime()), DateUtils.timeStamp2Date(lockScreenBean.getNextTime(), "HH:mm"), lockScreenBean.getAlarmName(), DateUtils.getCompareToday(lockScreenBean.getNextTime()));
        } else {
            LogUtils.d("main", "获取通知栏为天气");
            notification = getWeatherNotification(context);
        }
        return notification;
    }

    /**
     * Builder for versions below O, where the channel id argument is ignored. The same
     * PendingIntent rule applies as in getChannelNotification.
     */
    public NotificationCompat.Builder getNotification_25(String title, String content, int icon, Intent intent) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, new Random().nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // A zero-length vibration pattern keeps older versions from vibrating, in step with the
        // silent channel used from O on.
        return new NotificationCompat.Builder(context, packageName)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setAutoCancel(true)
                .setVibrate(new long[]{0})
                .setContentIntent(pendingIntent);
    }

    public Notification getWeatherNotification(@NonNull Context context) {
        NotificationCompat.Builder builder;
        // Same channel and builder choice as the alarm layout, so both status layouts post on the
        // same channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = createNotificationChannel();
            builder = new NotificationCompat.Builder(context, channel.getId());
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, context.getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews views;
        if ("Xiaomi".equals(DeviceInfoUtils.getDeviceBrand())) {
            views = new RemoteViews(context.getPackageName(), R.layout.notification_weather_for_xiaomi);
        } else {
            views = new RemoteViews(context.getPackageName(), R.layout.notification_weather);
        }


        // The same icon as the alarm layout keeps the status bar icon unchanged when the layout
        // switches.
        builder.setSmallIcon(R.mipmap.icon_alpha_logo);

        builder.setContentIntent(pendingIntent)
                .setDefaults(0)
                .setAutoCancel(false)
                .setContent(views);

        // Built as the current hour's condition followed by the first future day's range; stays
        // empty when no weather is cached.
        String text = "";
        //当前小时
        DateFormat formatHour = new SimpleDateFormat("HH");
        String curHour = formatHour.format(new Date());
        WeatherEntity weatherEntity = CacheManager.getInstance().getObject("WEATHER_JSON", WeatherEntity.class);
        if (weatherEntity != null) {
            if (weatherEntity.getFuture() != null && weatherEntity.getFuture().size() > 0) {

                //未来天气的第一项
                WeatherEntity.FutureBean curTemp = weatherEntity.getFuture().get(0);

                //今天的24小时
                if (weatherEntity.getToday() != null && weatherEntity.getToday().size() > 23) {
                    for (WeatherEntity.TodayBean item : weatherEntity.getToday()) {
                        if (curHour.equals(item.getHour())) {
                            // The condition is appended with no separator because the text is
                            // still empty at this point.
                            text = text + item.getTq();
                            break;
                        }
                    }
                }

                // The range is printed as blue centigrade, "~", red centigrade, for example "
                // 12~20°C"; when no hour matched, the text therefore starts with a space.
                if (weatherEntity.getFuture() != null && weatherEntity.getFuture().size() > 1 && curTemp.getWeatherDayIcons() != null && curTemp.getWeatherDayIcons().size() > 0) {
                    text = text + " " + curTemp.getBlueCentigrade() + "~" + curTemp.getRedCentigrade() + "°C";
                }
            }

        }


        //黄历
        String dateTime = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy年MM月dd日");
        String dateTimeLunar = "";
        String lunarYearDay = DateUtils.getLunarYear(dateTime);
        if (lunarYearDay.contains("年")) {
            dateTimeLunar = lunarYearDay.substring(lunarYearDay.indexOf("年") + 1, lunarYearDay.length());
        } else {
            dateTimeLunar = lunarYearDay;
        }


        //日期 星期 周
        String nowDate = DateUtils.timeStamp2Date(System.currentTimeMillis(), "MM月dd日");
        String nowDayOfWeek = DateUtils.getDayOfWeekTwo(DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");

        nowDate = nowDate + " " + nowDayOfWeek + "  " + dateTimeLunar;
        // Only the date and weather views are filled here, since the weather layouts show no alarm
        // fields.
        views.setTextViewText(R.id.tv_date, nowDate);
        views.setTextViewText(R.id.tv_weather, text);

        return builder.build();
    }

}
