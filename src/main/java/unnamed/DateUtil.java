/*
 * Static date and time helpers, all working in the default time zone except parseServerTime. They
 * parse and format epoch milliseconds, label hours with Chinese day-part words, and count days,
 * months, years and hundred-day spans between a timestamp and local midnight today. They also
 * format durations, name weekdays and pick a Constellation from a month and day. Most helpers rest
 * on timeStamp2Date and getStringToDate, which turn milliseconds into text and back, so values
 * often pass through a formatted string before being compared. The lunar branches pass a solar
 * year, month and day to LunarCalendar.solarToLunar and read indexes 0, 1 and 2 of the result as
 * year, month and day.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.cyralin.alarmclock.entity.Constellation;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    /**
     * One formatter per thread, because a SimpleDateFormat must not be shared between threads.
     * timeStamp2Date uses it whenever no format is given.
     */
    public static ThreadLocal<DateFormat> dateFormatCache = new ThreadLocal<DateFormat>() {
        @Override
        public DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };
    /**
     * Starts empty on every thread and is filled lazily by getDateFormat, so read it only through
     * that method.
     */
    public static ThreadLocal<SimpleDateFormat> dateFormatLocal = new ThreadLocal<SimpleDateFormat>();

    /**
     * 完善月日
     */
    public static String completeTime(String time) {
        // Expects "year-month-day" with exactly two dashes. Year is the text before the first
        // dash, month between the dashes, day after the last dash; a string without a dash throws
        // StringIndexOutOfBoundsException.
        String year = time.substring(0, time.indexOf("-"));
        String month = time.substring(time.indexOf("-") + 1, time.lastIndexOf("-"));
        // Pads only a single digit, so a month of "3" becomes "03" while "12" and "03" pass
        // through unchanged.
        if (!month.startsWith("0") && month.length() == 1) {
            month = "0" + month;
        }
        String day = time.substring(time.lastIndexOf("-") + 1, time.length());
        if (!day.startsWith("0") && day.length() == 1) {
            day = "0" + day;
        }
        return year + "-" + month + "-" + day;
    }

    public static String completeString(String s) {
        // Adds a zero whenever the text does not already start with one, whatever its length: "5"
        // becomes "05", but "12" becomes "012".
        if (!s.startsWith("0")) {
            s = "0" + s;
        }
        return s;
    }

    /**
     * Parses in the default time zone and returns epoch milliseconds. A null or empty format falls
     * back to the full date-time pattern, and unparsable text throws ParseException to the caller.
     */
    public static long formatTime(String strTime, String format) throws ParseException {
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sd = new SimpleDateFormat(format);
        Date d = sd.parse(strTime);
        long l = d.getTime();
        return l;
    }

    public static String getAlarmDifference(long times) {
        // The hour is cut out from between the day marker and the hour marker of this pattern, so
        // it is always two digits, 00 to 23.
        String str = timeStamp2Date(times, "yyyy年MM月dd日HH时mm分ss秒");
        String hour = str.substring(str.indexOf("日") + 1, str.indexOf("时"));
        // Strips a leading zero before parsing, e.g. "07" becomes 7 and "00" becomes 0.
        int Onhour = Integer.parseInt(hour.startsWith("0") ? hour.substring(1, 2) : hour);
        if (Onhour < 12) {
            if (Onhour == 0) {
                return "午夜";
            } else if (Onhour == 11) {
                return "中午";
            } else if (Onhour == 1 || Onhour == 2 || Onhour == 3) {
                return "凌晨";
            } else {
                return "上午";
            }
        } else {
            // Hours 13 to 23 become 1 to 11 while 12 stays 12. Hour 23 therefore yields the same
            // label as hour 0, and 12 yields the label that hour 11 gets in the morning branch.
            if (Onhour != 12) {//中午以后的时间减去12个小时
                Onhour = Onhour - 12;
            }
            if (Onhour == 11) {
                return "午夜";
            } else if (Onhour == 12) {
                return "中午";
            } else {
                return "下午";
            }
        }
    }

    /**
     * Returns a 12-hour "h:mm" string and writes the matching day-part label into ampm as a side
     * effect, using the same hour-to-label mapping as getAlarmDifference.
     */
    public static String getAlarmTimes(long times, ObservableField<String> ampm) {
        String str = timeStamp2Date(times, "yyyy年MM月dd日HH时mm分ss秒");
        String hour = str.substring(str.indexOf("日") + 1, str.indexOf("时"));
        // The minute keeps its two-digit form from the pattern, so 7:05 stays "7:05" rather than
        // "7:5".
        String minute = str.substring(str.indexOf("时") + 1, str.indexOf("分"));
        int Onhour = Integer.parseInt(hour.startsWith("0") ? hour.substring(1, 2) : hour);
        if (Onhour < 12) {
            if (Onhour == 0) {
                // Midnight is shown as 12 rather than 0, so hour 0 with minute 30 returns "12:30".
                Onhour = 12;
                ampm.set("午夜");
            } else if (Onhour == 11) {
                ampm.set("中午");
            } else if (Onhour == 1 || Onhour == 2 || Onhour == 3) {
                ampm.set("凌晨");
            } else {
                ampm.set("上午");
            }
            // The hour is not padded, so hour 9 gives "9:xx" while hour 10 gives "10:xx".
            return Onhour + ":" + minute;
        } else {
            if (Onhour != 12) {//中午以后的时间减去12个小时
                Onhour = Onhour - 12;
            }
            if (Onhour == 11) {
                ampm.set("午夜");
            } else if (Onhour == 12) {
                ampm.set("中午");
            } else {
                ampm.set("下午");
            }
            return Onhour + ":" + minute;
        }
    }


    /**
     * Labels a timestamp relative to today. Within the current calendar year it uses the
     * day-of-year difference, so showDateDetail can return words for -2 to +2 days. Any other year
     * returns the plain yyyy-MM-dd date, even when the target is the very next day across the year
     * boundary.
     */
    public static String getCompareToday(long targetTimeMillis) {
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(new Date(System.currentTimeMillis()));
        Calendar targetCal = Calendar.getInstance();
        Date targetDate = null;
        try {
            targetDate = new Date(targetTimeMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        targetCal.setTime(targetDate);

        int year = targetCal.get(Calendar.YEAR);
        int nowYear = nowCal.get(Calendar.YEAR);
        if (year == nowYear) {
            return showDateDetail(targetCal.get(Calendar.DAY_OF_YEAR) - nowCal.get(Calendar.DAY_OF_YEAR), targetTimeMillis);
        } else {
            return timeStamp2Date(targetTimeMillis, "yyyy-MM-dd");
        }
    }

    public static Constellation getConstellation() {
        Calendar calendarNow = Calendar.getInstance();
        // Month is 0-based in Calendar, hence the +1. The parts are not zero-padded, so this
        // builds text such as "Y-3-7", which the lenient yyyy-MM-dd parse in
        // getConstellation(String) still accepts.
        String data = calendarNow.get(Calendar.YEAR) + "-" + (calendarNow.get(Calendar.MONTH) + 1) + "-" + calendarNow.get(Calendar.DATE);
        return getConstellation(data);
    }

    public static Date getDateAfter(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        // Calendar is lenient by default, so an overflowing day rolls into the next month: day 30
        // plus 5 in a 31-day month becomes day 4 of the following month. A negative day moves
        // backwards the same way.
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return now.getTime();
    }

    public static SimpleDateFormat getDateFormat() {
        // The first call on each thread creates the yyyy-MM-dd formatter with the CHINA locale;
        // later calls on that thread reuse it.
        if (dateFormatLocal.get() == null) {
            dateFormatLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return dateFormatLocal.get();
    }

    public static String getDayOfWeek(String time) {
        Calendar Cal = Calendar.getInstance();
        String week = "";
        // An empty string means today, and a null argument throws NullPointerException here. If
        // parsing fails, the error is only printed and Cal keeps the current time, so the result
        // is today's weekday.
        if (time.equals("")) {
            Cal.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                date = sdf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                Cal.setTime(new Date(date.getTime()));
            }
        }
        //一周的第几天
        int day = Cal.get(Calendar.DAY_OF_WEEK);
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which fixes the order of
        // these cases.
        switch (day) {
            case 1:
                week = "周日";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            case 7:
                week = "周六";
                break;
            default:
                break;
        }
        return week;
    }

    /**
     * 自然日
     */
    public static long getDetailGapTime(long time) {
        // Today is reduced to local midnight by formatting it as yyyy-MM-dd and parsing it back.
        String nowTime = timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
        long getTime = time;
        // gapTime is measured from midnight, not from now, so a target at 10:00 today gives a gap
        // of 36,000,000 ms.
        long gapTime = getTime - getStringToDate(nowTime, "yyyy-MM-dd");
        long diff = gapTime / (1000 * 60 * 60 * 24);
        long diffok = gapTime % (1000 * 60 * 60 * 24);
        // A positive gap shorter than a day is rounded up to 1, so any later time today counts as
        // 1. Longer or negative gaps are truncated toward zero by the integer division.
        if (gapTime > 0 && diff == 0 && diffok > 0) {
            diff = 1;
        }
        return diff;
    }

    /**
     * 是否在同一分钟内
     */
    public static boolean getDistanceTimeMin(long currentTime, long contrastTime) {
        // Both instants are split into fields in the default time zone. Two times 30 seconds apart
        // but on either side of a minute boundary therefore compare as different.
        Calendar calCurrent = Calendar.getInstance();
        calCurrent.setTimeInMillis(currentTime);
        Calendar calContrast = Calendar.getInstance();
        calContrast.setTimeInMillis(contrastTime);
        return calCurrent.get(Calendar.YEAR) == calContrast.get(Calendar.YEAR) &&
                calCurrent.get(Calendar.MONTH) == calContrast.get(Calendar.MONTH) &&
                calCurrent.get(Calendar.DATE) == calContrast.get(Calendar.DATE) &&
                calCurrent.get(Calendar.HOUR_OF_DAY) == calContrast.get(Calendar.HOUR_OF_DAY) &&
                calCurrent.get(Calendar.MINUTE) == calContrast.get(Calendar.MINUTE);
    }

    /**
     * 是否在同一秒内
     */
    public static boolean getDistanceTimeSecond(long currentTime, long contrastTime) {
        Calendar calCurrent = Calendar.getInstance();
        calCurrent.setTimeInMillis(currentTime);
        Calendar calContrast = Calendar.getInstance();
        calContrast.setTimeInMillis(contrastTime);
        return calCurrent.get(Calendar.YEAR) == calContrast.get(Calendar.YEAR) &&
                calCurrent.get(Calendar.MONTH) == calContrast.get(Calendar.MONTH) &&
                calCurrent.get(Calendar.DATE) == calContrast.get(Calendar.DATE) &&
                calCurrent.get(Calendar.HOUR_OF_DAY) == calContrast.get(Calendar.HOUR_OF_DAY) &&
                calCurrent.get(Calendar.MINUTE) == calContrast.get(Calendar.MINUTE) &&
                calCurrent.get(Calendar.SECOND) == calContrast.get(Calendar.SECOND);
    }

    /**
     * 时长的表达方式
     */
    public static String getDurationInString(int duration) {
        // duration is in seconds. Under a minute it is shown in seconds only; from one minute up,
        // leftover seconds are rounded up into the minute count.
        if (duration < 60) {
            return duration + "秒";
        } else if (duration < 3600) {
            // Seconds are dropped here rather than rounded, so 119 seconds gives 1 minute.
            int minute = duration / 60;
            return "0天0小时" + minute + "分钟";
        } else if (duration < 86400) {
            int hour = duration / 3600;
            int minute = duration % 3600 / 60;
            //秒
            int second = duration % 3600 % 60;
            // Example: 3661 seconds gives hour 1, minute 1 and second 1, so minute becomes 2 and
            // the text reads 0 days, 1 hour, 2 minutes.
            if (second > 0) {
                minute = minute + 1;
            }
            return "0天" + hour + "小时" + minute + "分钟";
        } else {
            int day = duration / 86400;
            int hour = duration % 86400 / 3600;
            // Since 86400 is a multiple of 3600, taking the remainder by 3600 here gives the same
            // minutes as taking it from the leftover hours.
            int minute = duration % 3600 / 60;
            //秒
            int second = duration % 3600 % 60;
            if (second > 0) {
                minute = minute + 1;
            }
            return day + "天" + hour + "小时" + minute + "分";
        }
    }

    /**
     * 距离现在的天数
     */
    public static long getGapTime(long time) {
        // Measured from the current instant, not midnight, and truncated toward zero: +36 hours
        // gives 1, and -36 hours gives -1.
        long gapTime = time - System.currentTimeMillis();
        long diff = gapTime / (1000 * 60 * 60 * 24);
        return diff;
    }

    /**
     * 获取月份差值
     */
    public static int getMonthDiff(long time, Boolean isLunar) {
        // The unboxing throws NullPointerException if isLunar is null.
        if (isLunar) {
            Calendar calendarNow = Calendar.getInstance();
            calendarNow.setTime(new Date(System.currentTimeMillis()));
            Calendar calendarThen = Calendar.getInstance();
            int[] lunarNow = LunarCalendar.solarToLunar(calendarNow.get(Calendar.YEAR), calendarNow.get(Calendar.MONTH) + 1, calendarNow.get(Calendar.DATE));
            // The stored time is turned into solar year, month and day text so they can be
            // converted to the lunar calendar. getTimeUnit removes the zero padding from month and
            // day.
            String thenTime = DateUtil.timeStamp2Date(time, "yyyy-MM-dd");
            String thenYear = thenTime.substring(0, thenTime.indexOf("-"));//年
            String thenMonth = thenTime.substring(thenTime.indexOf("-") + 1, thenTime.lastIndexOf("-"));//月
            String thenDay = thenTime.substring(thenTime.lastIndexOf("-") + 1, thenTime.length());//日
            int[] lunarThen = LunarCalendar.solarToLunar(Integer.parseInt(thenYear), getTimeUnit(thenMonth), getTimeUnit(thenDay));
            //计算差值
            int yearInterval = lunarNow[0] - lunarThen[0];
            int monthInterval = 0;
            // The year count drops by one when the anniversary month and day have not yet been
            // reached this year.
            if (lunarNow[1] < lunarThen[1]) {
                yearInterval = yearInterval - 1;
            } else if (lunarNow[1] == lunarThen[1]) {
                if (lunarNow[2] < lunarThen[2]) {
                    yearInterval = yearInterval - 1;
                }
            }
            // Adding 12 keeps the month difference positive before the modulo. One month is
            // removed when today's day is still before the recorded day.
            monthInterval = lunarNow[1] + 12 - lunarThen[1];
            if (lunarNow[2] < lunarThen[2]) {
                monthInterval = monthInterval - 1;
            }
            //获取月份
            int month = yearInterval * 12 + monthInterval % 12;
            // The absolute value makes a time in the future also return a positive count.
            return Math.abs(month);
        } else {
            Date currentDate = new Date(System.currentTimeMillis());//获取当前时间
            Date recordDate = new Date(time);//传入记录时间
            Calendar calendarNow = Calendar.getInstance();
            Calendar calendarThen = Calendar.getInstance();
            //首先比较两者之间年份差
            calendarNow.setTime(currentDate);
            calendarThen.setTime(recordDate);
            int yearInterval = calendarNow.get(Calendar.YEAR) - calendarThen.get(Calendar.YEAR);
            int monthInterval = 0;
            if (calendarNow.get(Calendar.MONTH) < calendarThen.get(Calendar.MONTH)) {
                yearInterval = yearInterval - 1;
            } else if (calendarNow.get(Calendar.MONTH) == calendarThen.get(Calendar.MONTH)) {
                if (calendarNow.get(Calendar.DAY_OF_MONTH) < calendarThen.get(Calendar.DAY_OF_MONTH)) {
                    yearInterval = yearInterval - 1;
                }
            }
            //然后比较月份差和天数差
            monthInterval = (calendarNow.get(Calendar.MONTH) + 12) - calendarThen.get(Calendar.MONTH);
            if (calendarNow.get(Calendar.DAY_OF_MONTH) < calendarThen.get(Calendar.DAY_OF_MONTH)) {
                monthInterval = monthInterval - 1;
            }
            //获取月份
            int month = yearInterval * 12 + monthInterval % 12;
            return Math.abs(month);
        }
    }

    /**
     * 获取某年某月的天数
     */
    public static int getMonthOfDay(int year, int month) {
        int monthOfDays = 0;
        boolean isLeapYear = false;
        // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. So 2000 is a
        // leap year and 1900 is not.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
            isLeapYear = true;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12: {
                monthOfDays = 31;
                break;
            }
            case 4:
            case 6:
            case 9:
            case 11:
                monthOfDays = 30;
                break;
            case 2:
                monthOfDays = 28;
                if (isLeapYear) {
                    monthOfDays += 1;
                }
                break;
            // A month outside 1 to 12 falls through with 0 days.
            default:
                break;
        }
        return monthOfDays;
    }

    /**
     * 多个百天前或者后计算
     */
    public static long getMultiHundredGap(long time) {
        String todayTime = timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
        long nowTime = getStringToDate(todayTime, "yyyy-MM-dd");
        long getTime = time;
        // Positive when time lies before today's midnight. The divisor is 100 days in milliseconds
        // (8,640,000,000), and the trailing 100L keeps it in long range.
        long gapTime = nowTime - getTime;
        long diff = gapTime / (1000 * 60 * 60 * 24 * 100L);
        return diff;
    }

    /**
     * 将日期转化为毫秒数
     */
    public static long getStringToDate(String dateString, String style) {
        // Parses in the default time zone. On a parse failure the exception is only printed and
        // the current instant is returned, because date starts as new Date().
        SimpleDateFormat dateFormat = new SimpleDateFormat(style);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 时间间隔
     */
    public static String getTimeInterval(long diff) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");//设置日期格式
        // Formatting to the minute and parsing back truncates now to the start of the current
        // minute.
        String now = sdf.format(new Date(System.currentTimeMillis()));//当前系统时间，是一个标准时间
        String strTime = "";
        try {
            long diffValue = diff - sdf.parse(now).getTime();
            // Example: a target 5,400,000 ms after the current minute gives 0 days, 1 hour and 30
            // minutes. A negative gap produces negative parts.
            long day = diffValue / (1000 * 60 * 60 * 24);
            long hour = diffValue % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            long min = diffValue % (1000 * 60 * 60) / (1000 * 60);
            long second = diffValue % (1000 * 60) / 1000;
            strTime = day + "天" + hour + "小时" + min + "分";
        } catch (Exception e) {

        }
        return strTime;
    }

    /**
     * 时间间隔
     */
    public static String getTimeIntervalInSecond(long diff) {
        // This pattern also carries seconds and milliseconds, so the round trip keeps now almost
        // exact. The returned text still only goes down to minutes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分ss秒SS毫秒");//设置日期格式
        String now = sdf.format(new Date(System.currentTimeMillis()));//当前系统时间，是一个标准时间
        String strTime = "";
        try {
            long diffValue = diff - sdf.parse(now).getTime();
            long day = diffValue / (1000 * 60 * 60 * 24);
            long hour = diffValue % (1000 * 60 * 60 * 24) / (1000 * 60 * 60);
            long min = diffValue % (1000 * 60 * 60) / (1000 * 60);
            long second = diffValue % (1000 * 60) / 1000;
            strTime = day + "天" + hour + "小时" + min + "分";
        } catch (Exception e) {
        }
        return strTime;
    }

    /**
     * 去掉前导0后解析为整数
     */
    public static int getTimeUnit(String timeUnit) {
        // Only one character after a leading zero is kept, so "07" gives 7 and "10" gives 10,
        // while "007" gives 0.
        return Integer.parseInt(timeUnit.startsWith("0") ? timeUnit.substring(1, 2) : timeUnit);
    }

    /**
     * 获得今天的时间
     */
    public static String getTodayInDayUnit() {
        return timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /**
     * 计算年份差值
     */
    public static int getYearDiff(long time) {
        // Only calendar years are compared, so any day late last year against any day this year
        // gives 1, with month and day ignored.
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTime(new Date(System.currentTimeMillis()));
        Calendar calendarThen = Calendar.getInstance();
        calendarThen.setTime(new Date(time));
        //首先比较两者之间年份差
        return calendarNow.get(Calendar.YEAR) - calendarThen.get(Calendar.YEAR);
    }

    /**
     * 判断某日期是否早于今天
     */
    public static Boolean isForward(String time) {
        try {
            // Unparsable text reaches the catch and yields false. A date equal to today gives a
            // gap of zero and so is also false.
            long getTime = formatTime(time, ("yyyy-MM-dd"));
            String nowTime = timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
            long gapTime = getStringToDate(nowTime, "yyyy-MM-dd") - getTime;
            return gapTime > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 正数，倒数计算多个百天
     */
    public static Boolean isMultiHundredGap(long time) {
        String todayTime = timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
        long nowTime = getStringToDate(todayTime, "yyyy-MM-dd");
        long getTime = time;
        long gapTime = nowTime - getTime;
        // True only when the gap from today's midnight is an exact whole number of 100-day spans
        // and at least one of them. A time that is not at local midnight never matches.
        long diff = gapTime % (1000 * 60 * 60 * 24 * 100L);
        long dif = gapTime / (1000 * 60 * 60 * 24 * 100L);
        return diff == 0 && dif >= 1;
    }

    /**
     * 计算是否多个月
     */
    public static Boolean isMultiMonthGap(long time, Boolean isLunar) {
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTime(new Date(System.currentTimeMillis()));
        Calendar calendarThen = Calendar.getInstance();
        calendarThen.setTime(new Date(time));
        // Lunar mode compares only the lunar day of month. Solar mode compares only the day of
        // month, and both require the recorded year not to be after this year.
        if (isLunar) {
            int[] lunarNow = LunarCalendar.solarToLunar(calendarNow.get(Calendar.YEAR), calendarNow.get(Calendar.MONTH) + 1, calendarNow.get(Calendar.DATE));
            String thenTime = DateUtil.timeStamp2Date(time, "yyyy-MM-dd");
            String thenYear = thenTime.substring(0, thenTime.indexOf("-"));//年
            String thenMonth = thenTime.substring(thenTime.indexOf("-") + 1, thenTime.lastIndexOf("-"));//月
            String thenDay = thenTime.substring(thenTime.lastIndexOf("-") + 1, thenTime.length());//日
            int[] lunarThen = LunarCalendar.solarToLunar(Integer.parseInt(thenYear), getTimeUnit(thenMonth), getTimeUnit(thenDay));
            return lunarThen[0] <= lunarNow[0] && lunarThen[2] == lunarNow[2];
        }
        //首先比较两者之间年份差
        return calendarThen.get(Calendar.YEAR) <= calendarNow.get(Calendar.YEAR) && calendarThen.get(Calendar.DAY_OF_MONTH) == calendarNow.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 计算是否多个年
     */
    public static Boolean isMultiYearGap(long time, Boolean isLunar) {
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTime(new Date(System.currentTimeMillis()));
        Calendar calendarThen = Calendar.getInstance();
        calendarThen.setTime(new Date(time));
        if (isLunar) {
            int[] lunarNow = LunarCalendar.solarToLunar(calendarNow.get(Calendar.YEAR), calendarNow.get(Calendar.MONTH) + 1, calendarNow.get(Calendar.DATE));
            String thenTime = DateUtil.timeStamp2Date(time, "yyyy-MM-dd");
            String thenYear = thenTime.substring(0, thenTime.indexOf("-"));//年
            String thenMonth = thenTime.substring(thenTime.indexOf("-") + 1, thenTime.lastIndexOf("-"));//月
            String thenDay = thenTime.substring(thenTime.lastIndexOf("-") + 1, thenTime.length());//日
            int[] lunarThen = LunarCalendar.solarToLunar(Integer.parseInt(thenYear), getTimeUnit(thenMonth), getTimeUnit(thenDay));
            // In lunar mode a yearly match needs the same lunar month and day.
            return lunarThen[0] <= lunarNow[0] && lunarThen[1] == lunarNow[1] && lunarThen[2] == lunarNow[2];
        }
        //首先比较两者之间年份差
        return calendarThen.get(Calendar.YEAR) <= calendarNow.get(Calendar.YEAR) && calendarThen.get(Calendar.DAY_OF_MONTH) == calendarNow.get(Calendar.DAY_OF_MONTH) && calendarThen.get(Calendar.MONTH) == calendarNow.get(Calendar.MONTH);
    }

    /**
     * 判断两个日期是否是同一天
     */
    public static boolean isSameDate(Date date1, Date date2) {
        // Both dates are read in the default time zone. A null date makes setTime throw
        // NullPointerException.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
                && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }

    public static boolean IsToday(String locationTime) throws ParseException {
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(new Date(System.currentTimeMillis()));
        Calendar targetCal = Calendar.getInstance();
        // Parsed with the per-thread yyyy-MM-dd formatter; text it cannot read throws
        // ParseException to the caller.
        Date targetDate = getDateFormat().parse(locationTime);
        targetCal.setTime(targetDate);
        return targetCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR)
                && targetCal.get(Calendar.MONTH) == nowCal.get(Calendar.MONTH)
                && targetCal.get(Calendar.DAY_OF_YEAR) == nowCal.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean checkTomorrowToday(long targetTimeMillis) {
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(new Date(System.currentTimeMillis()));
        Calendar targetCal = Calendar.getInstance();
        Date targetDate = null;
        try {
            targetDate = new Date(targetTimeMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
        targetCal.setTime(targetDate);
        //判断是否是同一年
        return targetCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR) && (targetCal.get(Calendar.DAY_OF_YEAR) - nowCal.get(Calendar.DAY_OF_YEAR) == 1);
    }

    /**
     * yy is a count of seconds shown as hh:mm:ss. Example: 3725 gives 01:02:05, and 125 gives
     * 00:02:05.
     */
    public static String change(int yy) {
        int s = 0, min = 0, h = 0, minx;
        String hString, minString, sString, time;
        // Here min first holds the seconds left over after whole hours; below it becomes minutes,
        // and its remainder becomes the seconds.
        min = yy % 3600;
        if (yy >= 3600) {
            //时
            h = yy / 3600;
            if (min != 0) {
                //分钟
                if (min >= 60) {
                    minx = min;
                    min = min / 60;
                    //秒
                    s = minx % 60;
                } else {
                    //秒
                    s = min;
                    min = 0;
                }
            }
        } else {
            //分钟
            min = yy / 60;
            //秒
            s = yy % 60;
        }
        hString = completeTimeUnit(h);
        minString = completeTimeUnit(min);
        sString = completeTimeUnit(s);
        time = hString + ":" + minString + ":" + sString;
        return time;
    }

    /**
     * 个位完善十位
     */
    public static String completeTimeUnit(int second) {
        // Values of 10 and above are not trimmed, so 125 stays "125". A negative value such as -3
        // becomes "0-3".
        String string;
        if (second < 10) {
            string = "0" + second;
        } else {
            string = "" + second;
        }
        return string;
    }

    /**
     * diffDays is a day-of-year difference. Values from -2 to 2 map to relative-day words, and
     * anything else shows the date for theTimeMills.
     */
    public static String showDateDetail(int diffDays, long theTimeMills) {
        String temp;
        switch (diffDays) {
            case -2:
                temp = "前天";
                break;
            case -1:
                temp = "昨天";
                break;
            case 0:
                temp = "今天";
                break;
            case 1:
                temp = "明天";
                break;
            case 2:
                temp = "后天";
                break;
            default:
                temp = timeStamp2Date(theTimeMills, "yyyy-MM-dd");
                break;
        }
        return temp;
    }

    /**
     * Despite its name, seconds is treated as milliseconds because it goes straight into new Date.
     * A null or empty format uses the cached full date-time formatter.
     */
    public static String timeStamp2Date(long seconds, String format) {
        if (format == null || format.isEmpty()) {
            return dateFormatCache.get().format(new Date(seconds));
        } else {
            return new SimpleDateFormat(format).format(new Date(seconds));
        }
    }

    /**
     * 判断所属星座
     */
    public static Constellation getConstellation(String data) {
        // data is read as yyyy-MM-dd in the default time zone. Unparsable text falls back to the
        // current time through getStringToDate.
        Calendar calendar = Calendar.getInstance();
        LogUtils.i("main", "获取星座data::" + DateUtil.getStringToDate(data, "yyyy-MM-dd"));
        calendar.setTimeInMillis(DateUtil.getStringToDate(data, "yyyy-MM-dd"));
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Encodes month and day as one number: month 3, day 21 gives 321, so each sign becomes an
        // inclusive numeric range.
        int c = month * 100 + day;
        LogUtils.i("main", "获取星座data" + data);
        LogUtils.i("main", "获取星座month" + month);
        LogUtils.i("main", "获取星座day" + day);
        LogUtils.i("main", "获取星座" + c);
        if (c >= 120 && c <= 218) {
            return Constellation.SHUIPING;
        } else if (c >= 219 && c <= 320) {
            return Constellation.SHUANGYU;
        } else if (c >= 321 && c <= 419) {
            return Constellation.BAIYANG;
        } else if (c >= 420 && c <= 520) {
            return Constellation.JINNIU;
        } else if (c >= 521 && c <= 620) {
            return Constellation.SHUANGZI;
        } else if (c >= 621 && c <= 721) {
            return Constellation.JUXIE;
        } else if (c >= 722 && c <= 822) {
            return Constellation.SHIZI;
        } else if (c >= 823 && c <= 922) {
            return Constellation.CHUNV;
        } else if (c >= 923 && c <= 1022) {
            return Constellation.TIANCHENG;
        } else if (c >= 1023 && c <= 1121) {
            return Constellation.TIANXIE;
        } else if (c >= 1122 && c <= 1221) {
            return Constellation.SHESHOU;
        } else {
            // The final branch covers everything from 1222 to 1231 and from 101 to 119.
            return Constellation.MOJIE;
        }
    }

    /**
     * Same weekday mapping and fallbacks as getDayOfWeek(String), but parses time with the given
     * pattern.
     */
    public static String getDayOfWeek(String time, String pattern) {
        Calendar Cal = Calendar.getInstance();
        String week = "";
        if (time.equals("")) {
            Cal.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            Date date = null;
            try {
                date = sdf.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                Cal.setTime(new Date(date.getTime()));
            }
        }
        //一周的第几天
        int day = Cal.get(Calendar.DAY_OF_WEEK);
        switch (day) {
            case 1:
                week = "周日";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            case 7:
                week = "周六";
                break;
            default:
                break;
        }
        return week;
    }

    public static String secondToDate(long s, String format) {
        Calendar mCalendar = Calendar.getInstance();
        // s is in seconds and is scaled to milliseconds; the multiplication is done in long.
        mCalendar.setTimeInMillis(s * 1000L);
        Date date = mCalendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        String dateString = formatter.format(date);
        return dateString;
    }


    /**
     * Parses in a fixed GMT+8 zone, whatever the device zone. On any failure the error is ignored
     * and null is returned, so callers must check the result.
     */
    public static Date parseServerTime(String time, String format) {
        Date data = null;
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINESE);

        //设置时区
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        try {
            data = sdf.parse(time);
        } catch (Exception e) {

        }
        return data;
    }


}
