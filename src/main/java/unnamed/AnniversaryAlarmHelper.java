package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.cyralin.alarmclock.broadcast.AlarmClockBroadcast;
import com.cyralin.comm.entity.AlarmBean;
import com.cyralin.comm.entity.AnniversariesEntity;

import java.util.Arrays;

public class AnniversaryAlarmHelper {
    public static long getClosedTimeInMinute(AnniversariesEntity entity) {
        return getClosedTimeInMinute(entity, false);
    }

    public static String lunarToSolarString(int year, int month, int day, boolean isLeap) {
        int[] ints = LunarCalendar.lunarToSolar(year, month, day, isLeap);
        return ints[0] + "-" + ints[1] + "-" + ints[2];
    }

    public static void startAlarmClock(Context context, AnniversariesEntity entity) {
        AnniversariesEntity entity1 = EntitySerializer.toParcelable(EntitySerializer.toByteArray(entity), AnniversariesEntity.CREATOR);

        entity1.setSubId(System.currentTimeMillis() / 1000L);
        LogUtils.i("main", "开启纪念日" + JsonUtils.toJson(entity1));
        long timeInMinute = getClosedTimeInMinute(entity1);
        LogUtils.i("main", "下一次执行毫秒" + timeInMinute);
        entity1.setNextAlarmTime(timeInMinute);
        Intent clockIntent = new Intent(context, AlarmClockBroadcast.class);
        clockIntent.putExtra("anniversaries_data", EntitySerializer.toByteArray(entity1));
        clockIntent.putExtra("alarm_repeat_type", 3);
        PendingIntent clockOperation = PendingIntent.getBroadcast(context, (int) entity1.getId(), clockIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmScheduler.setAlarmManagerTask(context, timeInMinute, clockOperation);
        AlarmScheduler.updateNextAlarm(new AlarmBean(entity1.getId(), entity1.getAlarmType(), entity1.getName(), entity1.getNextAlarmTime()));
        AlarmLogManager.beginLog(entity1.getId() + "", entity1.getSubId() + "", timeInMinute, entity1);
    }

    public static long getClosedTimeInMinute(AnniversariesEntity entity, boolean openSingle) {
        long minuteTime = 0;

        long local = System.currentTimeMillis();
        String todayTime = DateUtil.timeStamp2Date(local, "yyyy-MM-dd+HH:mm");
        String todayMonthString = todayTime.substring(todayTime.indexOf("-") + 1, todayTime.lastIndexOf("-"));
        String todayDayString = todayTime.substring(todayTime.lastIndexOf("-") + 1, todayTime.indexOf("+"));
        String todayYearString = todayTime.substring(0, todayTime.indexOf("-"));
        int todayYear = Integer.parseInt(todayYearString);
        int todayMonth = DateUtil.getTimeUnit(todayMonthString);
        int todayDay = DateUtil.getTimeUnit(todayDayString);

        int[] today = LunarCalendar.solarToLunar(todayYear, todayMonth, todayDay);
        int yearGregorian = today[0];
        int monthGregorian = today[1];


        String timeAchroma = DateUtil.timeStamp2Date(entity.getAnniversariesTime(), "yyyy-MM-dd") + "+" + entity.getRingTime();
        long startTimestamp = DateUtil.getStringToDate(timeAchroma, "yyyy-MM-dd+HH:mm");
        String yearString = timeAchroma.substring(0, timeAchroma.indexOf("-"));

        String monthString = timeAchroma.substring(timeAchroma.indexOf("-") + 1, timeAchroma.lastIndexOf("-"));
        int month = DateUtil.getTimeUnit(monthString);
        String dayString = timeAchroma.substring(timeAchroma.lastIndexOf("-") + 1, timeAchroma.indexOf("+"));
        dayString = timeAchroma.substring(timeAchroma.lastIndexOf("-") + 1, timeAchroma.indexOf("+"));
        int day = DateUtil.getTimeUnit(dayString);
        int year = Integer.parseInt(yearString);

        if (entity.getLunar()) {
            int[] lunar = LunarCalendar.solarToLunar(year, month, day);
            month = lunar[1];
            day = lunar[2];
        }

        long warnTime = startTimestamp - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
        long openOneTime = openSingle ? 1 : warnTime - local;
        if (openOneTime < 0L) {
            // search in the lunar calendar for lunar entries, otherwise in the solar calendar
            if (entity.getLunar()) {
                todayMonth = monthGregorian;
            } else {
                yearGregorian = todayYear;
            }
            long daytimeStamp = 0;
            if (entity.getRingPeriod().contains("月")) {
                long day_Time = 0L;
                boolean found = false;
                for (int i = todayMonth; i <= 12; i++) {
                    //跳过闰月日期
                    if (entity.getLunar()) {
                        //判断是否闰月
                        int leapMonthCount = LunarCalendar.leapMonth(yearGregorian);
                        if (leapMonthCount > 0) {
                            if ((i - leapMonthCount) == 1) {
                                //如果是闰月，本月则为阳历月
                                i = i - 1;
                                openSingle = true;
                            } else {
                                openSingle = false;
                            }
                        } else {
                            openSingle = false;
                        }

                        int maxDay = LunarCalendar.daysInMonth(yearGregorian, i, openSingle);
                        String startDateTime = lunarToSolarString(yearGregorian, i, Math.min(day, maxDay), openSingle) + " " + entity.getRingTime();
                        long startDateTimeStamp = DateUtil.getStringToDate(startDateTime, "yyyy-MM-dd HH:mm");
                        daytimeStamp = startDateTimeStamp - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
                        long time_difference = daytimeStamp - System.currentTimeMillis();
                        if (time_difference >= 0) {
                            found = true;
                            break;
                        }

                        //如果是闰月，再判断下阳历月是哟
                        if (openSingle) {
                            i = i + 1;
                            startDateTime = lunarToSolarString(yearGregorian, i, Math.min(day, LunarCalendar.daysInMonth(yearGregorian, i, false)), false) + " " + entity.getRingTime();
                            startDateTimeStamp = DateUtil.getStringToDate(startDateTime, "yyyy-MM-dd HH:mm");
                            daytimeStamp = startDateTimeStamp - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
                            time_difference = daytimeStamp - System.currentTimeMillis();
                            if (time_difference >= 0) {
                                found = true;
                                break;
                            }
                        }

                        if (todayMonth == 12) {
                            if (day_Time == 0L) {
                                int yearNew = yearGregorian + 1;

                                //跳过闰月日期
                                int maxDayNxtY = LunarCalendar.daysInMonth(yearNew, 1, false);
                                String starDaytimeNextY = lunarToSolarString(yearNew, 1, Math.min(day, maxDayNxtY), false) + " " + entity.getRingTime();
                                long startDayTimeStampNextY = DateUtil.getStringToDate(starDaytimeNextY, "yyyy-MM-dd HH:mm");
                                day_Time = startDayTimeStampNextY - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
                            }
                        }
                    } else {
                        int maxDay = DateUtil.getMonthOfDay(yearGregorian, i);
                        String startDateTime = yearGregorian + "-" + (i < 10 ? "0" : "") + i + "-" + (maxDay < day ? DateUtil.completeTimeUnit(maxDay) : dayString) + " " + entity.getRingTime();
                        long startDateTimeStamp = DateUtil.getStringToDate(startDateTime, "yyyy-MM-dd HH:mm");
                        daytimeStamp = startDateTimeStamp - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
                        long time_difference = daytimeStamp - System.currentTimeMillis();
                        if (time_difference >= 0) {
                            found = true;
                            break;
                        }
                        if (todayMonth == 12) {
                            if (day_Time == 0L) {
                                int yearNew = yearGregorian + 1;
                                int nextYearMaxDay = DateUtil.getMonthOfDay(yearNew, 1);
                                if (nextYearMaxDay < day)
                                    dayString = DateUtil.completeTimeUnit(nextYearMaxDay);
                                String starDaytimeNextY = yearNew + "-01-" + dayString + " " + entity.getRingTime();
                                long startDayTimeStampNextY = DateUtil.getStringToDate(starDaytimeNextY, "yyyy-MM-dd HH:mm");
                                day_Time = startDayTimeStampNextY - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
                            }
                        }
                    }
                }
                if (!found) {
                    daytimeStamp = day_Time;
                }
            }

            long[] anniversary_times = new long[3];
            anniversary_times[0] = daytimeStamp;
            long monthTime = 0L;
            if (entity.getRingPeriod().contains("周年")) {
                for (int i = 0; i < 100; i++) {
                    int yearNew = yearGregorian + i;
                    String startDateTime;
                    if (entity.getLunar()) {
                        int maxDay = LunarCalendar.daysInMonth(yearNew, month, false);
                        int[] ints = LunarCalendar.lunarToSolar(yearNew, month, Math.min(day, maxDay), false);
                        startDateTime = ints[0] + "-" + ints[1] + "-" + ints[2] + " " + entity.getRingTime();
                    } else {
                        int maxDay = DateUtil.getMonthOfDay(yearNew, month);
                        startDateTime = yearNew + "-" + monthString + "-" + (maxDay < day ? DateUtil.completeTimeUnit(maxDay) : dayString) + " " + entity.getRingTime();
                    }
                    long startDateTimeStamp = DateUtil.getStringToDate(startDateTime, "yyyy-MM-dd HH:mm");
                    long day_Time = startDateTimeStamp - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
                    long time_difference = day_Time - System.currentTimeMillis();
                    if (time_difference >= 0) {
                        monthTime = day_Time;
                        break;
                    }
                }
            }

            anniversary_times[1] = monthTime;
            long hourTime = 0L;
            if (entity.getRingPeriod().contains("时长提醒")) {
                long nextTime = 0L;
                for (int i = 1; i < 100; i++) {
                    long next_night = startTimestamp + (24 * 60 * 60 * 1000L) * 100 * i - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
                    long time_difference = next_night - System.currentTimeMillis();
                    if (time_difference >= 0) {
                        nextTime = next_night;
                        break;
                    }
                }

                long day_month = 0L;
                long day_nextYear = 0L;
                boolean monthFound = false;
                for (int i = todayMonth; i <= 12; i++) {
                    //跳过闰月日期
                    String startDaytime;
                    if (entity.getLunar()) {
                        //判断是否闰月
                        int leapMonthCount = LunarCalendar.leapMonth(yearGregorian);
                        if (leapMonthCount > 0) {
                            if ((i - leapMonthCount) == 1) {
                                //如果是闰月，本月则为阳历月
                                i = i - 1;
                                openSingle = true;
                            } else {
                                openSingle = false;
                            }
                        } else {
                            openSingle = false;
                        }

                        int max_day = LunarCalendar.daysInMonth(yearGregorian, i, openSingle);
                        startDaytime = lunarToSolarString(yearGregorian, i, Math.min(day, max_day), openSingle) + " " + entity.getRingTime();
                        long startDaystamp = DateUtil.getStringToDate(startDaytime, "yyyy-MM-dd HH:mm");
                        day_month = startDaystamp - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
                        long time_difference = day_month - System.currentTimeMillis();
                        if (time_difference >= 0) {
                            monthFound = true;
                            break;
                        }
                        //如果是闰月，再判断下阳历月是哟
                        if (openSingle) {
                            i = i + 1;
                            startDaytime = lunarToSolarString(yearGregorian, i, Math.min(day, LunarCalendar.daysInMonth(yearGregorian, i, false)), false) + " " + entity.getRingTime();
                            startDaystamp = DateUtil.getStringToDate(startDaytime, "yyyy-MM-dd HH:mm");
                            day_month = startDaystamp - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
                            time_difference = day_month - System.currentTimeMillis();
                            if (time_difference >= 0) {
                                monthFound = true;
                                break;
                            }
                        }

                        if (todayMonth == 12) {
                            if (daytimeStamp == 0L) {
                                int yearNew = yearGregorian + 1;

                                //跳过闰月日期
                                int maxDayNxtY = LunarCalendar.daysInMonth(yearNew, 1, false);
                                String starDaytimeNextY = lunarToSolarString(yearNew, 1, Math.min(day, maxDayNxtY), false) + " " + entity.getRingTime();
                                long startDayTimeStampNextY = DateUtil.getStringToDate(starDaytimeNextY, "yyyy-MM-dd HH:mm");
                                day_nextYear = startDayTimeStampNextY - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
                            }
                        }
                    } else {
                        int max_day = DateUtil.getMonthOfDay(yearGregorian, i);
                        startDaytime = yearGregorian + "-" + (i < 10 ? "0" : "") + i + "-" + (max_day < day ? DateUtil.completeTimeUnit(max_day) : dayString) + " " + entity.getRingTime();
                        long startDaystamp = DateUtil.getStringToDate(startDaytime, "yyyy-MM-dd HH:mm");
                        day_month = startDaystamp - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
                        long time_difference = day_month - System.currentTimeMillis();
                        if (time_difference >= 0) {
                            monthFound = true;
                            break;
                        }
                        if (todayMonth == 12) {
                            if (daytimeStamp == 0L) {
                                int yearNew = yearGregorian + 1;
                                int maxDayNxtY = DateUtil.getMonthOfDay(yearNew, 1);
                                if (maxDayNxtY < day) dayString = DateUtil.completeTimeUnit(maxDayNxtY);
                                String starDaytimeNextY = yearNew + "-01-" + dayString + " " + entity.getRingTime();
                                long startDayTimeStampNextY = DateUtil.getStringToDate(starDaytimeNextY, "yyyy-MM-dd HH:mm");
                                day_nextYear = startDayTimeStampNextY - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
                            }
                        }

                    }
                }
                if (!monthFound) {
                    day_month = day_nextYear;
                }
                long day_year = 0L;
                for (int i = 0; i < 100; i++) {
                    int yearNew = yearGregorian + i;
                    String dayYearString;
                    if (entity.getLunar()) {
                        int maxDay = LunarCalendar.daysInMonth(yearNew, month, false);
                        int[] ints = LunarCalendar.lunarToSolar(yearNew, month, Math.min(day, maxDay), false);
                        dayYearString = ints[0] + "-" + ints[1] + "-" + ints[2] + " " + entity.getRingTime();
                    } else {
                        int maxDay = DateUtil.getMonthOfDay(yearNew, month);
                        dayYearString = yearNew + "-" + monthString + "-" + (maxDay < day ? DateUtil.completeTimeUnit(maxDay) : dayString) + " " + entity.getRingTime();
                    }
                    long startDaystamp = DateUtil.getStringToDate(dayYearString, "yyyy-MM-dd HH:mm");
                    long yearTime = startDaystamp - entity.getEarlyWarning() * (24 * 60 * 60 * 1000L);
                    long time_difference = yearTime - System.currentTimeMillis();
                    if (time_difference >= 0) {
                        day_year = yearTime;
                        break;
                    }
                }
                long[] nextTimeAly = new long[3];
                nextTimeAly[0] = nextTime;
                nextTimeAly[1] = day_month;
                nextTimeAly[2] = day_year;
                Arrays.sort(nextTimeAly);
                for (long next : nextTimeAly) {
                    if (next > 0) {
                        hourTime = next;
                        break;
                    }
                }
            }

            anniversary_times[2] = hourTime;
            Arrays.sort(anniversary_times);
            for (long anniversary_time : anniversary_times) {
                if (anniversary_time > 0) {
                    minuteTime = anniversary_time;
                    break;
                }
            }
        } else {
            minuteTime = warnTime;
        }
        return minuteTime;
    }

    /**
     * @param nextTime 下一次执行时间
     */
    public static void startAlarmClock(Context context, AnniversariesEntity entity, long nextTime, int napRanTimes) {
        entity.setSubId(System.currentTimeMillis());
        LogUtils.i("main", "开启闹钟" + JsonUtils.toJson(entity));
        Intent clockIntent = new Intent(context, AlarmClockBroadcast.class);
        clockIntent.putExtra("nap_ran_times", napRanTimes);
        clockIntent.putExtra("anniversaries_data", EntitySerializer.toByteArray(entity));
        clockIntent.putExtra("alarm_repeat_type", 3);
        PendingIntent clockOperation = PendingIntent.getBroadcast(context, (int) entity.getId(), clockIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        LogUtils.i("main", "下一次执行毫秒" + entity.getNextAlarmTime());
        AlarmScheduler.setAlarmManagerTask(context, nextTime, clockOperation);
        AlarmLogManager.beginLog(entity.getId() + "", entity.getSubId() + "", entity.getNextAlarmTime(), entity);
    }
}
