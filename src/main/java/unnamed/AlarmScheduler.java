/*
 * Computes when each alarm should next fire and hands that time to AlarmManager as a broadcast to
 * AlarmClockBroadcast; it also shows a top-of-screen overlay for a ringing alarm.
 * calculateNextTime turns an hour, minute and repeat rule into an epoch time. startAlarmClock may
 * move that time earlier when WeatherUtils reports bad weather, then schedules it, logs it and
 * records it as the next alarm. Broadcasts are keyed by request code: the alarm id, or 100086 and
 * 100089 for the sleep and weather reminders. So rescheduling an id replaces its pending alarm,
 * and cancelAlarmClock can find it. The earliest upcoming alarm is shared through the CacheManager
 * key DATA_NEXT_ALARM_LOG_GENERAL, which updateNextAlarmGeneral maintains and isNextAlarm reads.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.activity.AlarmClockActivity;
import com.cyralin.alarmclock.broadcast.AlarmClockBroadcast;
import com.cyralin.comm.entity.AlarmBean;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.HolidayData;
import com.cyralin.comm.entity.HolidayEntity;
import com.cyralin.comm.entity.RepeatBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * Holds no fields and every method is static; state lives in CacheManager, in AlarmManager and in
 * the pending broadcasts.
 */
public class AlarmScheduler {
    /**
     * 窗口闹铃
     */
    public static void addWindow(Context mContext, AlarmWindow window, View view, AlarmClockEntity alarmClockEntity, AnniversariesEntity anniversariesEntity, final boolean ifAutoTask, final int nap_ran_times) {
        // The overlay shows the alarm entity's name and HH:mm time, or the anniversary's when the
        // alarm is null; if both are null the view keeps its layout text. The close button and a
        // ten-minute timer both remove the view, and only the button opens AlarmClockActivity.
        final WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        //UI设置
        if (alarmClockEntity != null) {
            ((TextView) view.findViewById(R.id.alarm_name_tex)).setText(alarmClockEntity.getAlarmName());
            ((TextView) view.findViewById(R.id.alarm_time_tex)).setText(DateUtil.timeStamp2Date(alarmClockEntity.getNextAlarmTime(), "HH:mm"));
        } else if (anniversariesEntity != null) {
            ((TextView) view.findViewById(R.id.alarm_name_tex)).setText(anniversariesEntity.getName());
            ((TextView) view.findViewById(R.id.alarm_time_tex)).setText(DateUtil.timeStamp2Date(anniversariesEntity.getNextAlarmTime(), "HH:mm"));
        }
        // The activity is started from the application instance, which is why getMainIntent sets
        // FLAG_ACTIVITY_NEW_TASK; the view is removed only after the start call returns.
        view.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseApplication.getInstance().startActivity(getMainIntent(alarmClockEntity, anniversariesEntity, ifAutoTask, nap_ran_times));
                windowManager.removeView(view);
            }
        });

        //窗口设置
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                //根据内容决定高度
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0,
                0,
                //带有透明度
                -2
        );
        // A non-focusable window never takes key input, so the app underneath keeps it; gravity
        // TOP pins the full-width, content-height window to the top edge.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.TOP;
        // Android O and later accept only TYPE_APPLICATION_OVERLAY for app overlays, and older
        // releases use TYPE_SYSTEM_ALERT. Both need the draw-over-other-apps permission; without
        // it addView throws, and the generic catch below only logs that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        if (windowManager != null) {
            // An IllegalArgumentException from addView is answered by applying the same params
            // through updateViewLayout. Any other failure is only logged, and the removal timer is
            // still started.
            try {
                windowManager.addView(view, params);
            } catch (IllegalArgumentException e) {
                windowManager.updateViewLayout(view, params);
            } catch (Exception e) {
                LogUtils.d("main", "添加窗口报错" + e.getMessage());
            }
        }

        //定时器
        window.timer(10 * 60 * 1000, new AlarmWindow.TimerCallback() {
            @Override
            public void action(long j) {
                // After 10 * 60 * 1000 = 600000 ms the view is removed. If the close button
                // already removed it, removeView throws and the catch only logs that.
                try {
                    windowManager.removeView(view);
                } catch (Exception e) {
                    LogUtils.d("main", "移除窗口报错" + e.getMessage());
                }
            }
        });
    }

    /**
     * Bundles both entities, either of which may be null, and nap_ran_times for
     * AlarmClockActivity.
     */
    public static Intent getMainIntent(AlarmClockEntity alarmClockEntity, AnniversariesEntity anniversariesEntity, boolean ifAutoTask, int nap_ran_times) {
        Intent intent = new Intent(BaseApplication.getContext(), AlarmClockActivity.class);
        intent.putExtra("alarm_clock_data", alarmClockEntity);
        intent.putExtra("anniversaries_data", anniversariesEntity);
        intent.putExtra("nap_ran_times", nap_ran_times);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * 计算下一次闹铃时间
     */
    public static long calculateNextTime(int hour, int minute, RepeatBean repeat, String alarmTime, long advance, long custom_begin_time, long nextAlarmTime) {
        // Picks a branch by repeat type: 3 or 4 with a weeks list uses weekdays, 1 or 5 uses the
        // cached holiday calendar, and 2 uses a fixed interval. Anything else, including a null
        // repeat, is treated as a one-off. advance is in milliseconds, and only the weekday and
        // calendar branches use it, to skip occurrences that fall within advance of now. The
        // result is an epoch time in milliseconds, and 0 means no time could be computed.
        LogUtils.i("main", "hour：" + hour);
        LogUtils.i("main", "minute：" + minute);
        LogUtils.i("main", "重复类型：" + JsonUtils.toJson(repeat));
        long nowTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Today at hour:minute with seconds and milliseconds cleared. It seeds the weekday search,
        // is the fallback for the calendar branch and is the base of the one-off branch.
        long defaultTime = calendar.getTimeInMillis();

        //自定义周期
        if (repeat != null && repeat.getWeeks() != null && (repeat.getType() == 3 || repeat.getType() == 4)) {
            String[] weeks = repeat.getWeeks().split(",");
            LogUtils.i("main", "取得响铃重复周期:" + JsonUtils.toJson(weeks));
            long actTime = 0;
            int len = weeks.length;
            for (int i = 0; i < len; i++) {
                calendar.set(Calendar.DAY_OF_WEEK, Integer.parseInt(weeks[i]) + 1);
                long tempTime = calendar.getTimeInMillis();
                LogUtils.i("main", "tempTime：" + tempTime);
                LogUtils.i("main", "now：" + nowTime);
                //循环周期时间小于当前时间
                if (tempTime <= nowTime + advance) {
                    LogUtils.i("main", "当前时间小于闹钟时间轮回");
                    tempTime += 7 * 24 * 60 * 60 * 1000;
                    LogUtils.i("main", "重复周期时间：" + actTime);
                }

                // Zero marks that no candidate has been taken yet; every computed candidate is a
                // real epoch value, so it never equals that marker.
                if (actTime == 0) {
                    LogUtils.i("main", "响铃时间为0");
                    actTime = tempTime;
                } else {
                    actTime = Math.min(tempTime, actTime);
                }
            }//遍历结束
            LogUtils.i("main", "重复周期时间：" + actTime);
            return actTime;
        } else if (repeat != null && (repeat.getType() == 1 || repeat.getType() == 5)) {
            try {
                List<Long> customHoliday = new ArrayList<>();
                List<Long> customWorkDay = new ArrayList<>();
                //调休上班日
                List<Long> adjustedWorkDay = new ArrayList<>();
                long nowMin = System.currentTimeMillis() + advance;
                // Holiday entries with status "1" become holidays and all others become adjusted
                // work days. A missing cache entry leaves both lists empty, so plain weekends and
                // weekdays decide. A null status throws and lands in the catch, which returns
                // defaultTime.
                HolidayData entity = CacheManager.getInstance().getObject("HOLIDAY_JSON", HolidayData.class);
                if (entity != null) {
                    for (HolidayEntity item : entity.getHolidayEntities()) {
                        for (HolidayEntity.ListBean item1 : item.getList()) {
                            if (item1.getStatus().equals("1")) {
                                customHoliday.add(DateUtil.formatTime(item1.getDate(), "yyyy-MM-dd"));
                            } else {
                                adjustedWorkDay.add(DateUtil.formatTime(item1.getDate(), "yyyy-MM-dd"));
                            }
                        }
                    }
                }
                LogUtils.i("main", "法定节假日" + JsonUtils.toJson(entity));

                Calendar nowDay = Calendar.getInstance();
                nowDay.setTimeInMillis(System.currentTimeMillis());
                int nowYear = nowDay.get(Calendar.YEAR);
                Calendar minCalendar = Calendar.getInstance();
                // January 1 of this year at 00:00:00. The milliseconds are left over from the
                // current time, which is why each day's value is cut to whole seconds before the
                // list lookups. Those lookups match only if DateUtil.formatTime yields the same
                // value for that date.
                minCalendar.set(nowYear, 0, 1, 0, 0, 0);

                Calendar maxCalendar = Calendar.getInstance();
                // Day 0 of January two years on resolves leniently to 31 December of next year, so
                // the loop covers every day of the current year and the next.
                maxCalendar.set(nowYear + 2, 0, 0, 0, 0);

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // Days already listed as holidays are skipped. A Saturday or Sunday becomes a work
                // day if it is an adjusted work day and a holiday otherwise, and every other day
                // becomes a work day. Example: a Monday listed with status "1" ends up only among
                // holidays, and a Saturday listed with another status ends up among work days.
                while (minCalendar.compareTo(maxCalendar) <= 0) {// 时间增加一天
                    long time = minCalendar.getTimeInMillis() / 1000 * 1000;
                    if (!customHoliday.contains(time)) {
                        int week = minCalendar.get(Calendar.DAY_OF_WEEK);

                        if (week == Calendar.SUNDAY || week == Calendar.SATURDAY) {// 周六日的
                            if (adjustedWorkDay.contains(time)) {
                                customWorkDay.add(time);
                            } else if (!customHoliday.contains(time)) {
                                customHoliday.add(time);
                            }
                        } else {
                            customWorkDay.add(time);
                        }
                    }
                    minCalendar.get(Calendar.DAY_OF_WEEK);
                    System.out.println(sdf.format(minCalendar.getTime()));
                    // Adding one to DATE relies on the lenient calendar to roll into the next
                    // month or year.
                    minCalendar.set(Calendar.DATE, minCalendar.get(Calendar.DATE) + 1);
                }

                // The holiday list mixes data entries, in their own order, with weekends appended
                // during the walk, so it is sorted. The work-day list is only appended during the
                // ascending walk and is already in order.
                Collections.sort(customHoliday);
                LogUtils.i("main", "需要上班的时间" + JsonUtils.toJson(customWorkDay));

                // Type 5 scans holidays and type 1 scans work days. Each day is joined with the
                // alarmTime string in HH:mm form, so this branch uses alarmTime rather than hour
                // and minute, and the first result after now + advance is returned. Example: on a
                // Friday at 09:00 with alarmTime 08:30 and type 1, Friday 08:30 is skipped and
                // Monday 08:30 is returned, unless Saturday or Sunday is an adjusted work day.
                if (repeat.getType() == 5) {
                    for (Long time : customHoliday) {
                        String today = DateUtil.timeStamp2Date(time, "yyyy-MM-dd");

                        LogUtils.i("main", "全年的工作日:" + JsonUtils.toJson(today));
                        Long customAlarm = DateUtil.formatTime(today + " " + alarmTime, "yyyy-MM-dd HH:mm");
                        if (customAlarm > nowMin) {
                            return customAlarm;
                        }
                    }
                } else {
                    for (Long time : customWorkDay) {
                        String today = DateUtil.timeStamp2Date(time, "yyyy-MM-dd");

                        LogUtils.i("main", "全年的工作日:" + JsonUtils.toJson(today));
                        Long customAlarm = DateUtil.formatTime(today + " " + alarmTime, "yyyy-MM-dd HH:mm");
                        if (customAlarm > nowMin) {
                            return customAlarm;
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure in parsing or in the holiday data yields today's hour:minute instead
                // of propagating.
                LogUtils.i("main", "工作日转换错误" + e.getMessage());
                return defaultTime;
            }
            // When no qualifying day is left this year or next, today's hour:minute is returned even
            // if it has passed. setAlarmManagerTask ignores past times.
            return defaultTime;
        } else if (repeat != null && repeat.getType() == 2) {
            // The interval branch ignores advance. A custom_begin_time of 0 gives 0, which
            // startAlarmClock treats as an error and schedules nothing for. Before the start time,
            // the start itself is returned.
            long currMillSecond = System.currentTimeMillis();
            long alarmMillSecond = 0;
            if (custom_begin_time == 0) {
                return 0;
            }

            if (currMillSecond < custom_begin_time) {
                return custom_begin_time;
            }

            long intervalMs = repeat.getInterval() * 60L * 1000L;
            // first counts the whole intervals already elapsed, so first + 1 gives the first
            // occurrence after now and the loop returns on its first pass. Example: start 10:00,
            // interval 15 minutes and now 10:40 give first = 2, and 10:45 is returned. With an
            // interval of 0 or less, the guard avoids dividing by zero and no candidate passes
            // now. The last one tried is then returned, and setAlarmManagerTask drops such past
            // times.
            long first = intervalMs > 0 ? (currMillSecond - custom_begin_time) / intervalMs : 0;
            for (long i = first + 1; i < first + 100000; i++) {
                try {
                    //间隔分钟转换为毫秒
                    alarmMillSecond = custom_begin_time + (repeat.getInterval() * 60L * 1000L * i);
                    if (alarmMillSecond > currMillSecond) {
                        return alarmMillSecond;
                    }

                } catch (Exception ex) {
                    break;
                }
            }
            LogUtils.i("main", "设置时间" + alarmMillSecond);
            LogUtils.i("main", "当前时间" + nowTime);
            return alarmMillSecond;
        } else {
            // One-off: a stored future time is kept as it is; otherwise the result is today's
            // hour:minute moved one day ahead.
            LogUtils.i("main", "单次闹钟");
            if (nextAlarmTime > nowTime) {
                return nextAlarmTime;
            }
            calendar.add(Calendar.DATE, 1);
            return calendar.getTimeInMillis();
        }
    }

    /**
     * 获取提前提醒
     */
    public static long getAdvanceReminder(long advance, long alarmTime) {
        // advance is in minutes here and is converted to milliseconds for determineRain. A value
        // of 0 from WeatherUtils.getBadWeatherTime is treated as no bad weather. The earlier time
        // is used only if it is still in the future, so a shift that would land in the past keeps
        // the original alarm time.
        if (advance != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(alarmTime);
            long rainSnowTime = WeatherUtils.getBadWeatherTime(calendar);
            LogUtils.i("main", "雨雪天天气时间" + rainSnowTime);
            //判断是否是雨雪天
            if (rainSnowTime != 0) {
                long nowTime = Calendar.getInstance().getTimeInMillis();
                //接口时间是否等于闹钟时间
                long removeTime = determineRain(alarmTime, rainSnowTime, advance * 60 * 1000);
                LogUtils.i("main", "雨雪天提前时间" + removeTime);
                //提前后的时间大于现在则返回提前后的时间，反之返回原闹钟时间
                if (removeTime > nowTime) {
                    LogUtils.i("main", "雨雪天智能提醒开启");
                    return removeTime;
                }
            }
        }
        return alarmTime;
    }

    /**
     * 判断是否有雨雪天，并提前时间
     *
     * @param nextAlarmTime 闹钟时间
     * @param rainTime      雨雪天时间
     * @param removeRain    提前时间
     * @return 最终时间
     */
    public static long determineRain(long nextAlarmTime, long rainTime, long removeRain) {
        // Only the hour of day is compared, not the date. So bad weather at 07:30 moves a 07:00
        // alarm with a 15-minute advance to 06:45, while bad weather at 08:00 leaves it unchanged.
        // The nextAlarmTime > removeRain test keeps the result above zero.
        Calendar alarmCalendar = Calendar.getInstance();
        alarmCalendar.setTimeInMillis(nextAlarmTime);

        Calendar rainCalendar = Calendar.getInstance();
        rainCalendar.setTimeInMillis(rainTime);

        LogUtils.i("main", "雨雪天时间：" + rainTime);
        LogUtils.i("main", "提前时间：" + removeRain);

        if (nextAlarmTime > removeRain && alarmCalendar.get(Calendar.HOUR_OF_DAY) == rainCalendar.get(Calendar.HOUR_OF_DAY)) {
            return nextAlarmTime - removeRain;
        }
        return nextAlarmTime;
    }


    /**
     * 0 = 不提前 -1 = 相对提前  -2 = 绝对提前
     */
    public static int isAdvanceReminder(long advance, long alarmTime) {
        // Returns -2 when getAdvanceReminder would move the time, meaning bad weather in the same
        // hour and a shifted time still ahead. It returns -1 when bad weather is reported but no
        // shift applies, and 0 when advance is 0 or no bad weather is reported. The weather lookup
        // runs twice, once here and once inside getAdvanceReminder.
        int type = 0;
        if (advance != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(alarmTime);
            long rainSnowTime = WeatherUtils.getBadWeatherTime(calendar);
            //判断是否是雨雪天
            if (alarmTime != getAdvanceReminder(advance, alarmTime)) {
                type = -2;
            } else if (rainSnowTime != 0) {
                type = -1;
            }
        }
        return type;
    }

    /**
     * 开启闹钟 并记录数据
     */
    public static void startAlarmClock(Context mContext, AlarmClockEntity alarmClockEntity) {
        // Works on an entity rebuilt from the argument's serialized bytes through
        // AlarmClockEntity.CREATOR, so the setters below act on that rebuilt instance.
        AlarmClockEntity newAlarmClockEntity = EntitySerializer.toParcelable(
                EntitySerializer.toByteArray(alarmClockEntity), AlarmClockEntity.CREATOR);
        //添加流水号
        newAlarmClockEntity.setSubId(System.currentTimeMillis() / 1000);

        LogUtils.i("main", "开启闹钟" + JsonUtils.toJson(newAlarmClockEntity));
        Intent alarmClock = new Intent(mContext, AlarmClockBroadcast.class);
        // This first pass uses no advance, and its result decides the weather handling. For -2 the
        // time is moved earlier and the broadcast is flagged with alarm_rain_snow. For -1 the time
        // is recomputed with the advance, which skips weekday or calendar occurrences that fall
        // within the advance of now; for interval and one-off rules it changes nothing.
        long removeNextTime = calculateNextTime(newAlarmClockEntity.getHour(), newAlarmClockEntity.getMinute(), newAlarmClockEntity.getRepeatBean(), newAlarmClockEntity.getAlarmTime(), 0, newAlarmClockEntity.getGapStartTime(), newAlarmClockEntity.getNextAlarmTime());
        LogUtils.i("main", "提前提醒计算之前" + removeNextTime);
        int type = isAdvanceReminder(newAlarmClockEntity.getIntelligentReminder(), removeNextTime);
        //判断是否绝对提前
        if (type == -2) {
            LogUtils.i("main", "雨雪天智能提醒开启，绝对");
            removeNextTime = getAdvanceReminder(newAlarmClockEntity.getIntelligentReminder(), removeNextTime);
            alarmClock.putExtra("alarm_rain_snow", true);
        } else if (type == -1) { //相对提前
            LogUtils.i("main", "雨雪天智能提醒开启，相对");
            // The long cast makes minutes × 60 × 1000 a long product, so large reminder values
            // cannot overflow int.
            long advanceTime = (long) newAlarmClockEntity.getIntelligentReminder() * 60 * 1000;
            removeNextTime = calculateNextTime(newAlarmClockEntity.getHour(), newAlarmClockEntity.getMinute(), newAlarmClockEntity.getRepeatBean(), newAlarmClockEntity.getAlarmTime(), advanceTime, newAlarmClockEntity.getGapStartTime(), newAlarmClockEntity.getNextAlarmTime());
        }
        LogUtils.i("main", "下一次执行毫秒" + removeNextTime);
        // 0 comes from an interval rule with no start time; in that case nothing is scheduled,
        // logged or cached.
        if (removeNextTime == 0) {
            LogUtils.i("main", "闹钟下一次时间计算错误");
            return;
        }
        newAlarmClockEntity.setNextAlarmTime(removeNextTime);
        alarmClock.putExtra("alarm_repeat_type", 1);
        alarmClock.putExtra("alarm_clock_data", EntitySerializer.toByteArray(newAlarmClockEntity));
        // The request code is the alarm id cast to int, and PendingIntent matching ignores extras.
        // So scheduling an id again replaces its pending broadcast, while FLAG_UPDATE_CURRENT
        // swaps in the new extras. The entity travels as a byte array extra.
        PendingIntent sender = PendingIntent.getBroadcast(mContext, (int) newAlarmClockEntity.getId(), alarmClock, PendingIntent.FLAG_UPDATE_CURRENT);
        setAlarmManagerTask(mContext, removeNextTime, sender);

        // Offers the new time as a candidate for the cached next alarm and refreshes the
        // notification, then opens a log entry keyed by id and sub id.
        updateNextAlarm(new AlarmBean(newAlarmClockEntity.getId(), newAlarmClockEntity.getAlarmType(), newAlarmClockEntity.getAlarmName(), newAlarmClockEntity.getNextAlarmTime()));

        AlarmLogManager.beginLog(newAlarmClockEntity.getId() + "", newAlarmClockEntity.getSubId() + "", removeNextTime, newAlarmClockEntity);
    }

    /**
     * 恢复所有开启的闹钟、倒计时和纪念日任务
     */
    public static void startAllTimeTask(Context mContext) {
        LogUtils.e("main", "开始执行今日闹钟");
        // Runs the reads and rescheduling on a new thread, so the caller returns at once. Enabled
        // alarms of type 1 go through startAlarmClock here and type 2 through
        // CountdownAlarmScheduler. Enabled anniversaries of type 3 go through
        // AnniversaryAlarmHelper. Before each restart, removeLog is called with the id and an
        // empty sub id. Disabled items and other types are left untouched, and the sleep and
        // weather reminders are refreshed at the end.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<AlarmClockEntity> list = AlarmClockManagerImpl.getInstance().getAlarmClockList();

                List<AnniversariesEntity> anniversariesEntities = AnniversariesRepository.getInstance().getAnniversariesAlarmList();

                Iterator<AlarmClockEntity> iterator = list.iterator();
                while (iterator.hasNext()) {
                    AlarmClockEntity item = iterator.next();
                    if (item.isOnOff()) {
                        if (item.getAlarmType() == 1) {
                            LogUtils.i("main", "恢复闹钟" + item.getAlarmName());
                            AlarmLogManager.removeLog(item.getId() + "", "");
                            AlarmScheduler.startAlarmClock(mContext, item);
                        } else if (item.getAlarmType() == 2) {
                            LogUtils.i("main", "恢复倒计时" + item.getAlarmName());
                            AlarmLogManager.removeLog(item.getId() + "", "");
                            CountdownAlarmScheduler.startAlarmClock(mContext, item);
                        }
                    }
                }

                Iterator<AnniversariesEntity> iterator1 = anniversariesEntities.iterator();
                while (iterator1.hasNext()) {
                    AnniversariesEntity item = iterator1.next();
                    if (item.isOnOff()) {
                        if (item.getAlarmType() == 3) {
                            LogUtils.i("main", "恢复纪念日" + item.getName());
                            AlarmLogManager.removeLog(item.getId() + "", "");
                            AnniversaryAlarmHelper.startAlarmClock(mContext, item);
                        }
                    }
                }
                updateTargetSleep(mContext);
                updateWeather(mContext);
            }
        }).start();
    }

    /**
     * Both next-alarm methods are static synchronized and share the class lock, so their cache
     * read, compare and write passes do not interleave. The notification is rebuilt after the
     * cache is updated.
     */
    public static synchronized void updateNextAlarm(AlarmBean alarmBean) {
        updateNextAlarmGeneral(alarmBean);

        NotificationHelper2 notificationHelper = new NotificationHelper2(BaseApplication.getContext());
        notificationHelper.updateAlarmNotification(BaseApplication.getContext());
    }

    /**
     * 更新下一次通知
     */
    public static synchronized void updateNextAlarmGeneral(AlarmBean alarmBean) {
        // A null bean, an empty cache or a time later than the cached one forces a full rescan,
        // since the cached earliest alarm may be the very one that just moved later. An equal or
        // earlier time is stored directly, but only for types 1 to 3.
        AlarmBean oldAlarmBean = CacheManager.getInstance().getObject("DATA_NEXT_ALARM_LOG_GENERAL", AlarmBean.class);
        LogUtils.d("main", "上一个闹钟数据" + JsonUtils.toJson(oldAlarmBean));
        LogUtils.d("main", "这一次闹钟数据" + JsonUtils.toJson(alarmBean));
        if (alarmBean == null || oldAlarmBean == null || alarmBean.getNextTime() > oldAlarmBean.getNextTime()) {
            LogUtils.d("main", "重新遍历下一个闹钟");
            // In the rescan, type 1 alarms are recalculated without advance, so weather shifts are
            // not reflected. Type 2 uses its stored next time, and other types are skipped. The
            // first enabled item seeds the minimum, and later items replace it only when earlier;
            // for alarms, a time of -1 never replaces it. Enabled anniversaries then compete
            // through getClosedTimeInMinute.
            List<AlarmClockEntity> list = AlarmClockManagerImpl.getInstance().getAlarmClockList();
            LogUtils.d("main", "遍历所有闹钟" + list);

            AlarmBean mixAlarmBean = null;
            for (AlarmClockEntity item : list) {
                if (item.isOnOff()) {
                    long nextTime = 0;
                    if (item.getAlarmType() == 1) {
                        nextTime = calculateNextTime(item.getHour(), item.getMinute(), item.getRepeatBean(), item.getAlarmTime(), 0, item.getGapStartTime(), item.getNextAlarmTime());
                    } else if (item.getAlarmType() == 2) {
                        nextTime = item.getNextAlarmTime();
                    } else {
                        continue;
                    }
                    LogUtils.d("main", "下一个闹钟时间" + DateUtil.timeStamp2Date(nextTime, null));
                    if (mixAlarmBean == null) {
                        mixAlarmBean = new AlarmBean(item.getId(), item.getAlarmType(), item.getAlarmName(), nextTime);
                    }
                    if (nextTime != -1 && nextTime < mixAlarmBean.getNextTime()) {
                        LogUtils.d("main", "上一个最近闹钟" + DateUtil.timeStamp2Date(mixAlarmBean.getNextTime(), null));
                        LogUtils.d("main", "保存最近闹钟" + DateUtil.timeStamp2Date(nextTime, null));
                        mixAlarmBean = new AlarmBean(item.getId(), item.getAlarmType(), item.getAlarmName(), nextTime);
                    }
                }
            }
            List<AnniversariesEntity> anniverList = AnniversariesRepository.getInstance().getAnniversariesAlarmList();
            Iterator<AnniversariesEntity> iterator1 = anniverList.iterator();
            while (iterator1.hasNext()) {
                AnniversariesEntity item = iterator1.next();
                if (item.isOnOff()) {
                    long nextTime = AnniversaryAlarmHelper.getClosedTimeInMinute(item);
                    if (mixAlarmBean == null) {
                        mixAlarmBean = new AlarmBean(item.getId(), item.getAlarmType(), item.getName(), nextTime);
                    }
                    if (nextTime < mixAlarmBean.getNextTime()) {
                        mixAlarmBean = new AlarmBean(item.getId(), item.getAlarmType(), item.getName(), nextTime);
                    }
                }
            }

            // With no enabled alarm or anniversary, the cache is left as it was; cancelAlarmClock
            // clears it before calling with a null bean.
            if (mixAlarmBean != null) {
                LogUtils.d("main", "存储下一次闹钟" + JsonUtils.toJson(mixAlarmBean));
                CacheManager.getInstance().putObject("DATA_NEXT_ALARM_LOG_GENERAL", mixAlarmBean);
            }
        } else {
            LogUtils.d("main", "存储下一次闹钟" + JsonUtils.toJson(alarmBean));
            if (alarmBean.getAlarmType() == 1 || alarmBean.getAlarmType() == 2 || alarmBean.getAlarmType() == 3) {
                CacheManager.getInstance().putObject("DATA_NEXT_ALARM_LOG_GENERAL", alarmBean);
            }
        }
    }


    /**
     * 按指定时间开启闹钟
     */
    public static void startAlarmClock(Context mContext, AlarmClockEntity alarmClockEntity, long alarmTime, int nap_ran_times) {
        // Schedules the given time as it is, with no recalculation, copy, log entry or next-alarm
        // update, and adds nap_ran_times to the broadcast. It uses the same id request code as the
        // regular startAlarmClock, so it replaces that id's pending broadcast.
        LogUtils.i("main", "开启闹钟" + JsonUtils.toJson(alarmClockEntity));
        Intent alarmClock = new Intent(mContext, AlarmClockBroadcast.class);
        alarmClock.putExtra("nap_ran_times", nap_ran_times);
        alarmClock.putExtra("alarm_repeat_type", 1);
        alarmClock.putExtra("alarm_clock_data", EntitySerializer.toByteArray(alarmClockEntity));
        PendingIntent sender = PendingIntent.getBroadcast(mContext, (int) alarmClockEntity.getId(), alarmClock, PendingIntent.FLAG_UPDATE_CURRENT);

        LogUtils.i("main", "下一次执行毫秒" + alarmTime);
        setAlarmManagerTask(mContext, alarmTime, sender);
    }

    public static boolean isNextAlarm() {
        // True only when a cached next alarm exists and lies strictly in the future.
        AlarmBean alarmBean = CacheManager.getInstance().getObject("DATA_NEXT_ALARM_LOG_GENERAL", AlarmBean.class);
        long nowTime = System.currentTimeMillis();
        if (alarmBean == null || alarmBean.getNextTime() <= nowTime) {
            return false;
        }
        return true;
    }

    /*预先闹钟*/
    public static boolean advanceTimeRecord() {
        // Applies the same test to the same cache key as isNextAlarm.
        AlarmBean alarmBean = CacheManager.getInstance().getObject("DATA_NEXT_ALARM_LOG_GENERAL", AlarmBean.class);
        long nowTime = System.currentTimeMillis();
        if (alarmBean == null || alarmBean.getNextTime() <= nowTime) {
            return false;
        }
        return true;
    }

    /**
     * 取消闹钟
     */
    public static void cancelAlarmClock(Context mContext, long id, int subId, boolean ifAutoTask) {
        // The cancel intent carries no extras, but PendingIntent matching ignores extras, so the
        // same component and id request code find the broadcast set by startAlarmClock. Calls
        // flagged ifAutoTask leave the broadcast and the log in place and only touch the cached
        // next alarm.
        LogUtils.i("main", "关闭闹钟");
        LogUtils.i("main", "是否来源于UI的自动刷新:" + ifAutoTask);
        if (!ifAutoTask) {
            LogUtils.i("main", "关闭闹钟Id:" + id);
            Intent alarmClock = new Intent(mContext, AlarmClockBroadcast.class);
            PendingIntent sender = PendingIntent.getBroadcast(mContext, (int) id, alarmClock, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(sender);
        }

        // 100086 is the request code of the sleep reminder, and a subId of -1 means there is no
        // log to remove; both skip AlarmLogManager.
        if (id != 100086 && subId != -1 && !ifAutoTask) {
            AlarmLogManager.removeLog(id + "", "" + subId);
        }
        // If the cancelled id was the cached next alarm, the cache is cleared.
        // updateNextAlarm(null) then forces a full rescan, because a null bean always takes the
        // rescan branch.
        AlarmBean alarmBean = CacheManager.getInstance().getObject("DATA_NEXT_ALARM_LOG_GENERAL", AlarmBean.class);
        if (alarmBean != null && alarmBean.getId() == id) {
            CacheManager.getInstance().putObject("DATA_NEXT_ALARM_LOG_GENERAL", null);
            updateNextAlarm(null);
        }
    }


    /**
     * 设置 闹铃
     */
    public static void setAlarmManagerTask(Context mContext, long nextAlarmTime, PendingIntent sender) {
        // Times strictly before now are dropped with only a log line, so a caller that computes a
        // past time schedules nothing and gets no error.
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        LogUtils.i("设置下次闹钟时间为", nextAlarmTime + "");
        if (nextAlarmTime < System.currentTimeMillis()) {
            LogUtils.e("main", "设置下次响铃时间小于当前时间");
            return;
        }

        // setAlarmClock fires at the exact time even in Doze and lets the system show the time as
        // the next alarm clock. The same sender also serves as the show intent the system offers
        // for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(nextAlarmTime, sender), sender);

            LogUtils.i("设置下次闹钟时间为", nextAlarmTime + "11111111");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextAlarmTime, sender);
            LogUtils.i("设置下次闹钟时间为", nextAlarmTime + "2222222222");
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, nextAlarmTime, sender);
            LogUtils.i("设置下次闹钟时间为", nextAlarmTime + "333333333");
        }

    }

    /**
     * 更新天气闹钟
     */
    public static void updateWeather(Context context) {
        // Schedules the weather broadcast (alarm_repeat_type 5, request code 100089) for 22:00
        // today, or for tomorrow when the cached day string equals today's. Milliseconds are not
        // cleared. If 22:00 today has already passed, the time is in the past and
        // setAlarmManagerTask drops it.
        String weatherRemindDay = CacheManager.getInstance().getString("UPDATE_THE_WEATHER_REMIN_TODAY");
        Intent alarmClock = new Intent(context, AlarmClockBroadcast.class);
        alarmClock.putExtra("alarm_repeat_type", 5);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100089, alarmClock, PendingIntent.FLAG_UPDATE_CURRENT);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        if (DateUtil.getTodayInDayUnit().equals(weatherRemindDay)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(Calendar.HOUR_OF_DAY, 22);
        calendar.set(Calendar.MINUTE, 00);
        calendar.set(Calendar.SECOND, 0);

        long nextTime = calendar.getTime().getTime();
        LogUtils.i("main", "更新天气提醒任务:" + nextTime);
        setAlarmManagerTask(context, nextTime, pendingIntent);
    }

    /**
     * 睡眠目标提醒：开启时按最早的早间闹钟设置提醒，关闭时取消
     */
    public static void updateTargetSleep(Context context) {
        // With the switch on, a background task picks the earliest qualifying alarm by hour and
        // minute. An alarm qualifies if it is enabled, has type 1, has a next time that passes
        // DateUtil.checkTomorrowToday and has an hour from 4 to 9. With the switch off, the
        // broadcast with request code 100086 is cancelled. If no alarm qualifies, nothing is
        // scheduled and an earlier reminder stays.
        boolean reminSleep = CacheManager.getInstance().getBoolean("USERDATA_SLEEPTIMESWITCH");
        if (reminSleep) {
            ThreadHelper.doOnThread(new ThreadHelper.BackgroundTask() {
                @Override
                public void doOnThread() {
                    List<AlarmClockEntity> alarmClockEntityList = AlarmClockManagerImpl.getInstance().getAlarmClockList();

                    LogUtils.i("main", "开启睡眠目标检查" + JsonUtils.toJson(alarmClockEntityList));

                    //筛选闹钟
                    AlarmClockEntity nap_alarmClockEntity = null;
                    for (AlarmClockEntity item : alarmClockEntityList) {
                        if (item.isOnOff() && item.getAlarmType() == 1 && DateUtil.checkTomorrowToday(item.getNextAlarmTime()) && (item.getHour() >= 4 && item.getHour() < 10)) {
                            // The first match seeds the choice, and later matches replace it only
                            // with a strictly earlier hour:minute, so on a tie the first in list
                            // order is kept.
                            if (nap_alarmClockEntity == null) {
                                nap_alarmClockEntity = item;
                            }
                            if (item.getHour() < nap_alarmClockEntity.getHour() || (item.getHour() == nap_alarmClockEntity.getHour() && item.getMinute() < nap_alarmClockEntity.getMinute())) {
                                nap_alarmClockEntity = item;
                            }
                            LogUtils.i("main", "符合睡眠目标" + nap_alarmClockEntity);
                        }
                    }
                    if (nap_alarmClockEntity != null) {
                        // Renaming and retyping to 4 mark the broadcast as a sleep reminder; the
                        // entity changed is the list's own object.
                        nap_alarmClockEntity.setAlarmName("睡眠目标");
                        nap_alarmClockEntity.setAlarmType(4);
                        int napInt = CacheManager.getInstance().getInt("USERDATA_SLEEPTIMETIME", 0);
                        // The reminder fires USERDATA_SLEEPTIMETIME hours plus 30 minutes before
                        // the alarm. Example: a next alarm at 07:00 with a setting of 8 gives
                        // 22:30 the day before.
                        long napTime = nap_alarmClockEntity.getNextAlarmTime() - ((long) napInt * 60 * 60 * 1000) - (30 * 60 * 1000);
                        Intent alarmClock = new Intent(context, AlarmClockBroadcast.class);
                        alarmClock.putExtra("alarm_repeat_type", 4);
                        alarmClock.putExtra("alarm_clock_data", EntitySerializer.toByteArray(nap_alarmClockEntity));

                        LogUtils.i("main", "睡眠目标时间：" + nap_alarmClockEntity.getAlarmTime());
                        LogUtils.i("main", "睡眠目标时间戳：" + napTime);
                        // The fixed request code 100086 means each run replaces the previous sleep
                        // reminder, and the switch-off path can cancel it.
                        PendingIntent sender = PendingIntent.getBroadcast(context, 100086, alarmClock, PendingIntent.FLAG_UPDATE_CURRENT);
                        setAlarmManagerTask(context, napTime, sender);
                    }
                }
            });
        } else {
            cancelAlarmClock(context, 100086, -1, false);
        }
    }
}
