/*
 * Works out the next ring time of an alarm entity for several repeat modes: fixed minute gaps,
 * one-off alarms, chosen weekdays, and working days or rest days built from cached holiday data.
 * Each setAlarmTimeFor method walks through candidate times in date order and writes the first one
 * that qualifies with setNextAlarmTime. Four of the five setters first pass each candidate through
 * getAdvanceReminder, which can move it earlier by the intelligent-reminder minutes when bad
 * weather falls in the same hour. The moved time is used only to test whether the candidate is
 * still ahead of now; the value stored is the unmoved candidate. Most methods catch exceptions and
 * return without storing anything.
 */
package unnamed;

import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.HolidayData;
import com.cyralin.comm.entity.HolidayEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlarmTimeCalculator {
    /**
     * 对闹钟的提前提醒功能进行处理
     */
    public static long determineRain(long alarmTime, long weatherTime, long advanceTime) {
        // Here advanceTime is in milliseconds. The alarm moves earlier only when it is larger than
        // the advance and its hour of day, in the default time zone, equals the weather time's
        // hour. For example, alarm 07:30, weather 07:05 and advance 900000 ms give 07:15, while
        // weather at 08:05 leaves 07:30 unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(alarmTime);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(weatherTime);
        LogUtils.i("main","雨雪天时间：" + weatherTime);
        LogUtils.i("main","提前时间：" + advanceTime);
        if (alarmTime > advanceTime && calendar.get(Calendar.HOUR_OF_DAY) == calendar1.get(Calendar.HOUR_OF_DAY)) {
            return alarmTime - advanceTime;
        } else {
            return alarmTime;
        }

    }

    /**
     * 雨雪天气提醒
     */
    public static long getAdvanceReminder(long advanceTime, long alarmTime) {
        // Here advanceTime is in minutes, and 0 skips the weather lookup. A weather time of 0
        // means no bad weather, so the alarm time also comes back unchanged.
        if (advanceTime != 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(alarmTime);
            long weatherTime = WeatherUtils.getBadWeatherTime(calendar);
            LogUtils.i("main","雨雪天天气时间" + weatherTime);
            if (weatherTime != 0) {
                Calendar alarmTime1 = Calendar.getInstance();
                // Minutes become milliseconds here, the unit determineRain expects; for example,
                // 10 becomes 600000.
                long alarm1 = determineRain(alarmTime, weatherTime, advanceTime * 60 * 1000);
                LogUtils.i("main","雨雪天提前时间" + alarm1);
                return alarm1;
            }

        }

        return alarmTime;
    }
    /**
     *数字闹钟  重复 时间间隔
     */
    public static void setAlarmTimeForGap(AlarmClockEntity alarmClockEntity) {
        long interval = alarmClockEntity.getRepeatBean().getInterval();
        long alarmTimes = alarmClockEntity.getGapStartTime();
        long currentTime = System.currentTimeMillis();
        // The interval is in minutes and gapStartTime is the first ring. first counts the whole
        // intervals already passed, so the search starts near now. For example, start 08:00,
        // interval 30 and now 09:10 give 70 elapsed minutes and first = 2; the 09:00 candidate
        // fails and 09:30 is stored.
        long first = interval > 0 && currentTime > alarmTimes ? (currentTime - alarmTimes) / (interval * 60 * 1000) : 0;
        //给出一个最大量值，防止死循环
        for (long i = first; i < first + 100000; i++) {
            try {
                // With an interval of 0, every candidate equals the start time, so a past start
                // runs all 100000 steps and stores nothing.
                long alarm = interval * 60 * 1000 * i + alarmTimes;
                long alarmTime = getAdvanceReminder(alarmClockEntity.getIntelligentReminder(),alarm);
                // The test uses the weather-adjusted time, but the stored value is the plain
                // candidate.
                if (alarmTime > currentTime) {
                    alarmClockEntity.setNextAlarmTime(alarm);
                    return;
                }
            } catch (Exception e) {
               // A failure in the weather lookup ends the search and leaves the entity unchanged.
               return;
            }
        }

    }

    /**
     * 不重复：从今天起最多尝试三天
     */
    public static void setAlarmTimeForNoRepeat3(AlarmClockEntity alarmClockEntity) {
        try {
            long currentTime = System.currentTimeMillis();
            // The alarm time is joined as HH:mm to today's date, because the result is parsed with
            // the yyyy-MM-dd HH:mm pattern.
            String new_time1 = DateUtil.timeStamp2Date(currentTime, "yyyy-MM-dd");
            new_time1 = new_time1 + " " + alarmClockEntity.getAlarmTime();
            long time = DateUtil.formatTime(new_time1, "yyyy-MM-dd HH:mm");
            // Tries today, tomorrow and the day after by adding whole 86400000 ms steps. For
            // example, now 10:00 with alarm 09:00 skips today and stores tomorrow 09:00. If all
            // three fail, the entity is left as it was.
            for (int i = 0; i < 3; i++) {
                long n = 24 * 60 * 60 * 1000L * i;
                long dayTime = n + time;
                long l = getAdvanceReminder(alarmClockEntity.getIntelligentReminder(),dayTime);
                if (l > currentTime) {
                    alarmClockEntity.setNextAlarmTime(dayTime);
                    // The overdue flag is cleared and the begin date is rewritten in yyyy年MM月dd日
                    // form, the form setAlarmTimeForNoRepeatTwo parses back.
                    alarmClockEntity.setSingeOverdue(false);
                    String beginDate = DateUtil.timeStamp2Date(dayTime, "yyyy年MM月dd日");
                    alarmClockEntity.setBeginDate(beginDate);
                    break;
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 按开始日期和闹钟时间设置下次响铃时间
     */
    public static void setAlarmTimeForNoRepeatTwo(AlarmClockEntity alarmClockEntity) {
        try {
            long currentTime = System.currentTimeMillis();
            String nowDate = DateUtil.timeStamp2Date(currentTime, "yyyy-MM-dd");

            //日期和时分拼起来
            String startDate = alarmClockEntity.getBeginDate() + " " + alarmClockEntity.getAlarmTime();
            // The begin date must be yyyy年MM月dd日, then a space, then HH:mm. A parse failure lands
            // in the catch and leaves the entity unchanged.
            long alarmTime = DateUtil.formatTime(startDate, "yyyy年MM月dd日 HH:mm");

            // Each branch stores the same parsed time, so the next alarm time is set even when it
            // is past or the alarm is off.
            if (alarmClockEntity.isOnOff()) {
                if (alarmTime < currentTime) {

                    alarmClockEntity.setNextAlarmTime(alarmTime);
                } else {
                    alarmClockEntity.setNextAlarmTime(alarmTime);
                }
            } else {
                alarmClockEntity.setNextAlarmTime(alarmTime);
            }
        } catch (Exception e) {
           return;
        }
    }

    /**
     * 每周闹钟设置
     */

    public static void setAlarmTimeForWeek(AlarmClockEntity alarmClockEntity) {
        String week = alarmClockEntity.getRepeat();
        // The every-day value is widened to a string naming all seven days. Matching below uses
        // contains, so any text that holds a day name selects that day.
        if ("每天".equals(week)) {
            week = "周一,周二，周三，周四，周五，周六，周日";
        }
        //存储、需要循环的周几的顺序
        Map<Integer, String> repeat = new LinkedHashMap<>();
        // Keys 1 to 7 run Monday to Sunday, and LinkedHashMap keeps this insertion order for the
        // loops below.
        repeat.put(1, "周一");
        repeat.put(2, "周二");
        repeat.put(3, "周三");
        repeat.put(4, "周四");
        repeat.put(5, "周五");
        repeat.put(6, "周六");
        repeat.put(7, "周日");

        // If todayWeek matches none of the map values, start stays 0 and the order stays Monday
        // first.
        String todayWeek = DateUtil.getDayOfWeek(DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"));
        int selectedIndex = 0;
        int start = 0;
        int interval = 0;

        //找到今天周几，并把它放在集合的第一位
        Iterator<Integer> iterator = repeat.keySet().iterator();
        while (iterator.hasNext()) {
            String value = repeat.get(iterator.next());
            if (value.equals(todayWeek)) {
                start = interval;
                break;
            }
            interval++;
        }
        // Rotates the week so today comes first: days from start onward, then the earlier ones.
        // For example, today 周三 gives start 2 and the order 3,4,5,6,7,1,2, so each position equals
        // the distance in days from today.
        Map<Integer, String> map = new LinkedHashMap<>();
        interval = 0;
        for (Integer integer : repeat.keySet()) {
            if (interval >= start)
                map.put(integer, repeat.get(integer));
            interval++;
        }
        int interval2 = 0;
        for (Integer integer : repeat.keySet()) {
            if (interval2 < start)
                map.put(integer, repeat.get(integer));
            interval2++;
        }
        //对周几轮询
        interval = -1;
        //获取当前日期  + 闹钟时间
        Date date = DateUtil.parseServerTime(DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy年MM月dd日") + alarmClockEntity.getAlarmTime(), "yyyy年MM月dd日HH:mm");

        // date is today at the alarm time, parsed with no space between date and time. Today
        // qualifies only if its weather-adjusted time is still ahead. If today is the only repeat
        // day and has passed, the offset is 7; otherwise the search moves on. For example, today
        // Wednesday at 07:00, alarm 06:30 and repeat 周三,周五: Friday is chosen at offset 2. With no
        // match, the last position, 6, remains.
        for (Integer integer : map.keySet()) {

            interval++;
            selectedIndex = interval;
            if (week.contains(map.get(integer))) {
                //当前日期 = today
                if (todayWeek.equals(map.get(integer))) {

                    //日期+闹钟时间 > 当前时间
                    if (System.currentTimeMillis() < getAdvanceReminder(alarmClockEntity.getIntelligentReminder(), date.getTime())) {
                        selectedIndex = interval;
                        break;

                        //若只重复今天，则为七天以后
                    } else if (week.equals(todayWeek)) {
                        selectedIndex = 7;
                        break;

                        //继续查找下一个重复日
                    } else {
                        continue;
                    }
                } else {

                    selectedIndex = interval;
                    break;
                }

            }
        }
        // selectedIndex, the position found above, is handed to getDateAfter together with today's
        // alarm time.
        Date dateAfter = DateUtil.getDateAfter(date, selectedIndex);
        try {
            alarmClockEntity.setNextAlarmTime(dateAfter.getTime());
        } catch (Exception e) {
            return;
        }
    }

    /**
     * isHolidays chooses between the first coming rest day and the first coming working day. The
     * calendar is rebuilt on every call from the cached holiday JSON.
     */
    public static void setAlarmTimeForWorkDay(AlarmClockEntity alarmClockEntity, boolean isHolidays) {
        // holidays gets status "1" dates plus ordinary weekends. holidaysWeekEnd gets the other
        // listed dates, which turn weekends into working days. workingDay gets the resulting
        // working days in date order.
        List<Long> holidays = new ArrayList<>();
        List<Long> holidaysWeekEnd = new ArrayList<>();
        List<Long> workingDay = new ArrayList<>();
        try {
            //系统时间和年份
            long currentTime = System.currentTimeMillis();

            //初始设置日期格式  yyyy年MM月dd日HH时mm
            String systemTime = DateUtil.timeStamp2Date(currentTime, "yyyy年MM月dd日HH时mm");
            //extract hour
            int start_s = systemTime.indexOf("日") + 1;
            int end_s = systemTime.indexOf("时");
            String hour = systemTime.substring(start_s, end_s);
            //extract minute
            String minute = systemTime.substring(systemTime.indexOf("时") + 1, systemTime.length());

            //此处从本地存入的json中获取节假期日期
            HolidayData holidayData = CacheManager.getInstance().getObject("HOLIDAY_JSON", HolidayData.class);
            // Without cached data, both lists stay empty and days split plainly into weekdays and
            // weekends. A null status throws and is caught, leaving the entity unchanged.
            if (holidayData != null) {
                List<HolidayEntity> holidayEntities = holidayData.getHolidayEntities();
                for (HolidayEntity holidayEntity : holidayEntities) {
                    List<HolidayEntity.ListBean> list = holidayEntity.getList();
                    for (HolidayEntity.ListBean listBean : list) {
                        if (listBean.getStatus().equals("1")) {
                            holidays.add(DateUtil.formatTime(listBean.getDate(), "yyyy-MM-dd"));
                        } else {
                            holidaysWeekEnd.add(DateUtil.formatTime(listBean.getDate(), "yyyy-MM-dd"));
                        }
                    }

                }
            }

            Calendar systemTimeS = Calendar.getInstance();
            systemTimeS.setTimeInMillis(System.currentTimeMillis());
            int year = systemTimeS.get(Calendar.YEAR);
            //筛选工作日的规则,获取今年第一天
            Calendar startCD = Calendar.getInstance();
            //此处注意  月份从0开始 0-1 1-2 2-3
            startCD.set(year, 0, 1, 0, 0, 0);

            // The scan runs from January 1 of this year to December of next year at 23:59, so a
            // next date exists even late in December.
            Calendar endCD = Calendar.getInstance();
            Calendar lastMonth = Calendar.getInstance();
            int nextYear = year + 1;
            lastMonth.set(Calendar.YEAR, nextYear);
            lastMonth.set(Calendar.MONTH, 12);
            //获取明年最后一天
            endCD.set(nextYear, 11, lastMonth.getActualMaximum(Calendar.DATE), 23, 59);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            while (startCD.compareTo(endCD) <= 0) {
                // 排除国家法定日
                long timeInMillis = startCD.getTimeInMillis() / 1000 * 1000;
                // Statutory holidays are skipped. Monday to Friday (DAY_OF_WEEK not 1 for Sunday
                // or 7 for Saturday) are working days. A weekend listed with a non-1 status is a
                // make-up working day, and any other weekend joins holidays.
                if (!holidays.contains(timeInMillis)) {
                    int dayOfWeek = startCD.get(Calendar.DAY_OF_WEEK);
                    // 排除周末
                    if (dayOfWeek != 1 && dayOfWeek != 7) {
                        workingDay.add(timeInMillis);
                    } else {
                        if (holidaysWeekEnd.contains(timeInMillis)) {
                            workingDay.add(timeInMillis);
                        } else {
                            if (!holidays.contains(timeInMillis)) holidays.add(timeInMillis);
                        }
                    }
                }
                int dayOfWeek = startCD.get(Calendar.DAY_OF_WEEK);
                System.out.println(format.format(startCD.getTime()));
                // Raising the DATE field lets the lenient Calendar roll over into the next month
                // and year.
                startCD.set(Calendar.DATE, startCD.get(Calendar.DATE) + 1);
            }

            // Weekends were appended after the listed holidays, so this list is sorted into date
            // order. workingDay is already in date order from the day-by-day scan.
            Collections.sort(holidays);
            if (isHolidays) {
                for (Long aLong : holidays) {
                    //该日期 + 闹钟时间
                    String new_time1 = DateUtil.timeStamp2Date(aLong, "yyyy-MM-dd");
                    new_time1 = new_time1 + " " + alarmClockEntity.getAlarmTime();
                    //与系统当前时间进行对比
                    long time = DateUtil.formatTime(new_time1, "yyyy-MM-dd HH:mm");
                    long advanceReminder = getAdvanceReminder(alarmClockEntity.getIntelligentReminder(), time);
                    // The first day whose weather-adjusted time is still ahead wins, and its plain
                    // time is stored. If no day qualifies, the previous next time is kept.
                    if (advanceReminder > currentTime) {
                        alarmClockEntity.setNextAlarmTime(time);
                        return;

                    }
                }
            } else {
                // Same first-future search over the working days.
                for (Long aLong : workingDay) {
                    String new_time1 = DateUtil.timeStamp2Date(aLong, "yyyy-MM-dd");
                    new_time1 = new_time1 + " " + alarmClockEntity.getAlarmTime();
                    long time = DateUtil.formatTime(new_time1, "yyyy-MM-dd HH:mm");

                    long advanceReminder = getAdvanceReminder(alarmClockEntity.getIntelligentReminder(), time);
                    if (advanceReminder > currentTime) {
                        alarmClockEntity.setNextAlarmTime(time);
                        return;
                    }
                }

            }
        } catch (Exception e) {
            return;
        }
    }
}
