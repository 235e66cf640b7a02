/*
 * Formats, parses and compares dates and times for display, mostly against the current system
 * clock in the device's default time zone. All methods are static and keep no state except the
 * per-thread formatter returned by getDateFormat. Most other methods build a new SimpleDateFormat
 * on each call. Several day-level methods get today's local midnight by formatting the current
 * time with timeStamp2Date as yyyy-MM-dd and parsing it back with getStringToDate. The lunar
 * methods convert the year, the 1-based month and the day and hand them to LunarCalendar or
 * LunarCalendarUtils. parseServerTime alone parses in the fixed GMT+8 zone.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期与时间的工具方法
 */
public class DateUtils {

    /**
     * Each thread gets its own yyyy-MM-dd formatter because SimpleDateFormat is not safe to share
     * across threads; getDateFormat creates it lazily on first use per thread.
     */
    public static ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<>();

    /**
     * 判断是否是今天
     */
    public static boolean IsToday(String date) throws ParseException {
        // The current time is captured first, then the yyyy-MM-dd input is parsed with the
        // per-thread formatter, which throws ParseException on bad input.
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date11 = getDateFormat().parse(date);
        cal.setTime(date11);
        // DAY_OF_YEAR together with YEAR already pins the day, so the MONTH check never changes
        // the result.
        return cal.get(Calendar.YEAR) == pre.get(Calendar.YEAR)
                && cal.get(Calendar.MONTH) == pre.get(Calendar.MONTH)
                && cal.get(Calendar.DAY_OF_YEAR) == pre.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * @param cal：要格式化的Calendar对象
     * @param format：以什么格式打印   yyyy-MM-dd HH:mm
     */
    public static String calendarToString(Calendar cal, String format) {
        // A new formatter is built on every call, so any pattern accepted by SimpleDateFormat can
        // be passed.
        Date time = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String timestr = sdf.format(time);
        return timestr;
    }


    /**
     * 将得到的秒数 转换成 00:00:00 的格式
     */
    public static String change(int seconds) {  //以秒为单位进行计算，得出24：59：59
        // Splits a count of seconds into hours, minutes and seconds with two-digit padding; hours
        // are not capped, so 3725 gives 1 h, remainder 125 gives 2 min 5 s, "01:02:05", and 360000
        // s gives "100:00:00".
        String time = "";
        int hours = 0;  // 小时
        int minutes = 0; // 分钟
        int lastseconds = 0;//秒
        int Remaindering = seconds % (60 * 60);
        // For inputs of an hour or more, hours come from integer division and minutes and seconds
        // from the remainder within the hour.
        if (seconds >= (60 * 60)) {  //不少于60分钟
            hours = seconds / (60 * 60);   // 小时
            if (Remaindering != 0) {  // 分钟
                if (Remaindering >= 60) { //不少于60秒
                    minutes = Remaindering / 60;
                    lastseconds = Remaindering % 60;  //秒

                    if (lastseconds != 0) {
                        lastseconds = Remaindering % 60;
                    }

                } else {
                    lastseconds = Remaindering; //秒
                }
            }
        } else {
            // Under an hour there are no hours, so 75 gives minutes 1 and seconds 15, "00:01:15".
            minutes = seconds / 60;
            lastseconds = seconds % 60; //秒
            if (lastseconds != 0) {
                lastseconds = seconds % 60; //秒
            }

        }
        //小时位数的处理
        String hh = completeTimeUnit(hours);
        //分钟位数处理
        String timemm = completeTimeUnit(minutes);

        String ss = completeTimeUnit(lastseconds);

        time = hh + ":" + timemm + ":" + ss;
        return time;

    }

    /**
     * 判断时间毫秒值是否属于明天
     */
    public static boolean checkTomorrowToday(long time) {
        // Returns true only when the instant falls on the next day of the same calendar year; any
        // other year returns false.
        boolean falgTweday = false;
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);
        Date date = null;
        Calendar cal = Calendar.getInstance();
        try {
            date = new Date(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cal.setTime(date);
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            // The difference is taken between day-of-year numbers, so clock time is ignored: any
            // moment tomorrow counts, whatever the current hour.
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);
            if (diffDay == 1) {  //明天
                falgTweday = true;
            } else if (diffDay == 0) { //今天
                falgTweday = false;
            }
        }
        return falgTweday;
    }

    /**
     * 时间字符如果不是以0开头，在前面补0
     */
    public static String completeString(String unit) {

        // Any value not starting with 0 gets one zero prepended, whatever its length: "5" becomes
        // "05" and "12" becomes "012".
        if (!unit.startsWith("0")) {
            unit = "0" + unit;
        }
        return unit;
    }

    /**
     * 将 年-月-日 格式的时间中一位的月和日补全为两位
     */
    public static String completeTime(String time) {
        //截取第一个-前面的时间 作为 年
        String firsttime = time.substring(0, time.indexOf("-"));
        //截取两个-中间的时间 作为 月
        String month = time.substring(time.indexOf("-") + 1, time.lastIndexOf("-"));
        //如果不足两位补0
        if (!month.startsWith("0") && month.length() == 1) {
            // The input must contain at least two hyphens. A one-digit month or day such as 5
            // becomes 05, and two-digit parts and the year are kept as they are.
            month = "0" + month;
        }
        //截取最后一个-后面的时间
        String lastTime = time.substring(time.lastIndexOf("-") + 1, time.length());
        //如果不足两位补0
        if (!lastTime.startsWith("0") && lastTime.length() == 1) {
            lastTime = "0" + lastTime;
        }
        return firsttime + "-" + month + "-" + lastTime;
    }

    /**
     * 小于10时在前面补0，否则直接返回
     */
    public static String completeTimeUnit(int alarmminites) {
        // Pads only values below 10 with a zero: 7 gives "07" and 10 gives "10".
        if (alarmminites < 10) {
            return "0" + alarmminites;
        } else {
            return alarmminites + "";
        }
    }

    /**
     * 根据时间字符获取时间毫秒
     *
     * @param tempTime
     * @param format
     * @throws ParseException
     */
    public static long formatTime(String tempTime, String format) throws ParseException {
        // An empty or null format falls back to yyyy-MM-dd HH:mm:ss. Parsing uses the default time
        // zone, and bad input throws ParseException.
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.parse(tempTime).getTime();
    }

    /**
     * 闹钟的界面显示时间
     */
    public static String getAlarmDifference(long alarmTime) {
        // The time is formatted with Chinese unit markers so the hour can be cut out between 日 and
        // 时.
        String aftertime = DateUtils.timeStamp2Date(alarmTime, "yyyy年MM月dd日HH时mm分ss秒");
        String hour = aftertime.substring(aftertime.indexOf("日") + 1, aftertime.indexOf("时"));
        // A leading zero is stripped before parsing, so "07" becomes "7" and "00" becomes "0".
        if (hour.startsWith("0")) {
            hour = hour.substring(1, 2);
        }
        int hourint = Integer.parseInt(hour);
        //0 午夜  1——3 凌晨  4——10 上午  11——12 中午  13——22 下午  23 午夜
        if (hourint < 12) {
            // For hours 0 to 11: 0 is 午夜, 11 is 中午, 1 to 3 are 凌晨, and 4 to 10 are 上午.
            if (hourint == 00) {
                hour = "午夜";
            } else if (hourint == 11) {
                hour = "中午";
            } else if (hourint == 1 || hourint == 2 || hourint == 3) {
                hour = "凌晨";
            } else {
                hour = "上午";
            }
        } else {
            // Hours 13 to 23 are shifted down by 12 while 12 stays 12, so 23 becomes 11 and maps
            // to 午夜, 12 maps to 中午, and 13 to 22 map to 下午.
            if (hourint != 12) {
                hourint = hourint - 12;
            }
            //12点及以后
            if (hourint == 11) {
                hour = "午夜";
            } else if (hourint == 12) {
                hour = "中午";
            } else {
                hour = "下午";
            }
        }
        return hour;
    }

    /**
     * 同一年内显示 今天/明天/后天，其余显示 yyyy-MM-dd
     *
     * @param time 时间毫秒值
     */
    public static String getCompareToday(long time) {
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);
        Date date = null;
        Calendar cal = Calendar.getInstance();
        try {
            date = new Date(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cal.setTime(date);

        // Only same-year instants get the relative day label. Any other year is formatted as
        // yyyy-MM-dd without computing a difference.
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);
            return showDateDetail(diffDay, time);
        } else {
            return timeStamp2Date(time, "yyyy-MM-dd");
        }
    }

    /**
     * 用天数 显示当前的时间是什么 今天/明天/后天
     */
    public static String showDateDetail(int diffDay, long time) {
        // A difference of 0, 1 or 2 days gives 今天, 明天 or 后天; any other value, negative ones
        // included, falls back to the yyyy-MM-dd date of time.
        String str = "";
        switch (diffDay) {
            case 1:
                str = "明天";
                break;
            case 0:
                str = "今天";
                break;
            case 2:
                str = "后天";
                break;
            default:
                str = timeStamp2Date(time, "yyyy-MM-dd");
                break;
        }
        return str;
    }

    public static Date getDateAfter(Date d, int day) {
        Calendar now = Calendar.getInstance();
        now.setTime(d);
        // Calendar is lenient by default, so the day field rolls over into neighbouring months:
        // adding 5 to day 30 of a 31-day month lands on day 4 of the next month, and a negative
        // day moves backwards.
        now.set(Calendar.DATE, now.get(Calendar.DATE) + day);
        return now.getTime();
    }

    public static SimpleDateFormat getDateFormat() {
        // The formatter is created once per thread with Locale.CHINA and then reused by later
        // calls on that thread.
        if (null == dateFormatCache.get()) {
            dateFormatCache.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return dateFormatCache.get();
    }

    /**
     * 获取星期几
     */
    public static String getDayOfWeek(String time) {
        Calendar c = Calendar.getInstance();
        String week = "";
        // An empty string means the current day. If parsing fails, the stack trace is printed and
        // the calendar stays at the current time, so today's weekday is returned.
        if (time.equals("")) {
            c.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                date = format.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                c.setTime(new Date(date.getTime()));
            }
        }
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which the cases below map
        // to the 周 labels.
        int d = c.get(Calendar.DAY_OF_WEEK);
        switch (d) {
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
        }
        return week;
    }

    /**
     * 获取星期几: the weekday of a time in milliseconds as one character (日, 一 … 六), to follow 星期.
     */
    public static String getWeek(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        int d = c.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK 1 to 7 picks the character at index d - 1, so Sunday (1) gives "日" and
        // Saturday (7) gives "六".
        return "日一二三四五六".substring(d - 1, d);
    }

    /**
     * Same as getDayOfWeek, but parses the input with the caller's format and returns the 星期 form:
     * an empty input means today, and a parse failure also falls back to today.
     */
    public static String getDayOfWeekTwo(String time, String format) {
        Calendar c = Calendar.getInstance();
        String week = "";
        if (time.equals("")) {
            c.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat ff = new SimpleDateFormat(format, Locale.getDefault());
            Date date = null;
            try {
                date = ff.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                c.setTime(new Date(date.getTime()));
            }
        }
        int d = c.get(Calendar.DAY_OF_WEEK);
        switch (d) {
            case 1:
                week = "星期天";
                break;
            case 2:
                week = "星期一";
                break;
            case 3:
                week = "星期二";
                break;
            case 4:
                week = "星期三";
                break;
            case 5:
                week = "星期四";
                break;
            case 6:
                week = "星期五";
                break;
            case 7:
                week = "星期六";
                break;
        }
        return week;
    }

    /**
     * 根据时间来显示是多久的时间间隔
     */
    public static long getDetailGapTime(long time) {

        // Today's local midnight is obtained through a format-and-parse round trip to yyyy-MM-dd.
        long nowDate = DateUtils.getStringToDate(DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
        long diff = time - nowDate;
        // Whole days from today's midnight, truncated toward zero: a time 36 hours after midnight
        // gives 1, and a time earlier today before now still gives 0.
        long day = diff / (24 * 60 * 60 * 1000);
        long rest = diff % (24 * 60 * 60 * 1000);
        // A positive gap shorter than a day is rounded up to 1, so any later time today counts as
        // one day.
        if (diff > 0 && day == 0 && rest > 0) {
            day = 1;
        }
        return day;
    }

    /**
     * 显示 几天几小时几分 （根据两个时间）
     */
    public static String getDistanceTime(long timea, long timeb) {
        // The order of the two arguments does not matter because the absolute difference is used.
        long diff;
        if (timea < timeb) {
            diff = timeb - timea;
        } else {
            diff = timea - timeb;
        }
        // Each unit subtracts the larger units already taken: 90061000 ms gives 1 day, 1 hour, 1
        // minute, 1 second, so "1天1小时1分钟1秒".
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff / (60 * 60 * 1000) - day * 24);
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

        // Leading zero units are dropped, but once a larger unit is non-zero all the smaller ones
        // are shown, even when they are zero.
        if (day != 0)
            return day + "天" + hour + "小时" + min + "分钟" + s + "秒";
        if (hour != 0)
            return hour + "小时" + min + "分钟" + s + "秒";
        if (min != 0)
            return min + "分钟" + s + "秒";
        if (s != 0)
            return s + "秒";
        return "0秒";
    }

    /**
     * 获取 天+小时+分钟 形式的时长，不足一分钟的部分向上取整
     */
    public static String getDurationInString(int seconds) {
        int day;
        int hour;
        int minute;

        // Below a minute, only seconds are returned. Below an hour, minutes are truncated, so 90
        // gives "0天0小时1分钟".
        if (seconds < 60) {
            day = 0;
            hour = 0;
            return seconds + "秒";

        } else if (seconds < 3600) {
            minute = seconds / 60;
            return "0天0小时" + minute + "分钟";

        } else if (seconds < 86400) {
            hour = seconds / 3600;
            minute = (seconds % 3600) / 60;
            day = 0;
            // From an hour upward, any leftover seconds round the minutes up: 3661 gives 1 hour, 1
            // minute plus 1 for the extra second, "0天1小时2分钟".
            return day + "天" + hour + "小时" + (minute + (seconds % 3600 % 60 > 0 ? 1 : 0)) + "分钟";
        } else {
            // seconds % 3600 equals the minute part of the day remainder because 86400 is a
            // multiple of 3600. For example, 90061 gives "1天1小时2分", with the shorter 分 suffix in
            // this branch.
            day = seconds / 86400;
            hour = (seconds % 86400) / 3600;
            minute = (seconds % 3600) / 60;
            return day + "天" + hour + "小时" + (minute + (seconds % 3600 % 60 > 0 ? 1 : 0)) + "分";
        }

    }

    /*
     * 月份不能大于12
     */
    public static int getMonthOfDay(int year, int month) {
        int day = 0;
        boolean isleap = false;
        //判断是否是闰年       能被4整除且不能被100整除 或者能被400整除
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            isleap = true;
        }

        // Months are 1-based here; any value outside 1 to 12 returns 0.
        switch (month) {
            case 2:
                if (isleap) {
                    day = 29;
                } else {
                    day = 28;
                }
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                day = 30;
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            default:
                break;
        }

        return day;

    }

    /**
     * 指定时间距离当前时间的天数
     */
    public static long getGapTime(long time) {
        Date date1 = new Date(System.currentTimeMillis());
        long diff = time - date1.getTime();

        // Integer division truncates toward zero, so a time less than a day away in either
        // direction gives 0, and past times give negative counts.
        long day = diff / (24 * 60 * 60 * 1000);

        return day;
    }

    /**
     * 将公历日期转换为农历字符串
     */
    public static String getLunarYear(String time) {

        // The input must be in yyyy年MM月dd日 form. Any exception, including a parse failure, leaves
        // the empty string as the result.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        String lunarStr = "";
        try {
            Date date1 = format.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            LunarCalendarUtils lun = new LunarCalendarUtils();
            // Calendar.MONTH is zero-based, so 1 is added before passing year, month and day on.
            lunarStr = lun.getLunarString(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        } catch (Exception e) {

        }
        return lunarStr;
    }

    /**
     * 获取指定时间距离当前时间的月数
     * isLunar 为true 表示计算是农历日期
     */
    public static int getMonthDiff(long aferTime, Boolean isLunar) {

        // isLunar is unboxed, so it must be non-null.
        if (isLunar) {
            //当前时间   农历时间
            Calendar cal = Calendar.getInstance();
            Date predate = new Date(System.currentTimeMillis());
            cal.setTime(predate);
            //系统当前的农历时间
            int[] nowlunar = LunarCalendar.solarToLunar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));

            //用指定时间转换成 农历
            Calendar lunarCalendar = Calendar.getInstance();
            String goalLunarDate = DateUtils.timeStamp2Date(aferTime, "yyyy-MM-dd");
            // The target is formatted as yyyy-MM-dd and split at the hyphens into year, month and
            // day, which are converted with the same routine as today. Indices 0, 1 and 2 are then
            // used the way year, month and day are used in the Gregorian branch.
            int[] goallunar = LunarCalendar.solarToLunar(Integer.parseInt(goalLunarDate.substring(0, goalLunarDate.indexOf("-")))
                    , getTimeUnit(goalLunarDate.substring(goalLunarDate.indexOf("-") + 1, goalLunarDate.lastIndexOf("-")))
                    , getTimeUnit(goalLunarDate.substring(goalLunarDate.lastIndexOf("-") + 1, goalLunarDate.length())));

            // Whole months from the target to now: the year count drops by one when this year's
            // month and day have not reached the target's yet, and the month count drops by one
            // when the day has not reached the target's day.
            int year = nowlunar[0] - goallunar[0];
            if (nowlunar[1] < goallunar[1] || (nowlunar[1] == goallunar[1] && nowlunar[2] < goallunar[2])) {
                year = year - 1;
            }
            int month = (nowlunar[1] + 12) - goallunar[1];
            if (nowlunar[2] < goallunar[2])
                month = month - 1;
            month = year * 12 + month % 12;
            return Math.abs(month);

        } else {
            Date predate = new Date(System.currentTimeMillis());
            Date aferdata = new Date(aferTime);

            Calendar cal = Calendar.getInstance();
            Calendar ecal = Calendar.getInstance();
            cal.setTime(predate);
            ecal.setTime(aferdata);
            // Here ey, em and ed belong to the current time and by, bm and bd to the target.
            // Months are zero-based, which cancels out in the differences.
            int ey = cal.get(Calendar.YEAR);
            int by = ecal.get(Calendar.YEAR);
            int em = cal.get(Calendar.MONTH);
            int bm = ecal.get(Calendar.MONTH);
            int ed = cal.get(Calendar.DATE);
            int bd = ecal.get(Calendar.DATE);
            int year = (ey - by);
            if (em < bm || (em == bm && ed < bd)) {
                year = year - 1;
            }

            // Example: now is month index 4, day 10, and the target is one year earlier at month
            // index 2, day 15. year stays 1; month = 16 - 2 = 14, minus 1 for the day = 13; result
            // is 12 + 13 % 12 = 13.
            int month = (em + 12) - bm;
            if (ed < bd)
                month = month - 1;
            month = year * 12 + month % 12;
            // The absolute value is returned, so a target in the future also gives a positive
            // count.
            return Math.abs(month);
        }
    }

    /**
     * 返回指定时间与当前时间（精确到分）相差的 几天几小时几分
     */
    public static String getTimeInterval(long aftertime) {
        String departtime = "";
        Date predate = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日HH时mm分");
        // Formatting and re-parsing without seconds truncates now to the start of the current
        // minute, so the interval is measured from that minute.
        String currenttime = sdf.format(predate);
        try {
            long currentlong = sdf.parse(currenttime).getTime();
            long admiretime = aftertime - currentlong;

            // Days, hours and minutes come from successive remainders: a target 1 day, 2 hours and
            // 3 minutes past the current minute gives "1天2小时3分". A past target gives negative
            // parts, and a failure returns the empty string.
            long day = admiretime / (1000 * 3600 * 24);
            long hours = (admiretime % (1000 * 3600 * 24)) / (3600 * 1000);
            long minutes = (admiretime % (1000 * 3600)) / (1000 * 60);
            long s = (admiretime % (1000 * 60)) / 1000;
            departtime = day + "天" + hours + "小时" + minutes + "分";
        } catch (Exception e) {
        }
        return departtime;
    }


    public static int getTimeUnit(String goalLunarDate) {
        // Drops one leading zero, so "05" becomes "5", then parses the value as an int.
        if (goalLunarDate.startsWith("0")) {
            goalLunarDate = goalLunarDate.substring(1, 2);
        }
        return Integer.parseInt(goalLunarDate);
    }

    public static String getTimeyMd() {

        return timeStamp2Date(System.currentTimeMillis(), "yyyy年MM月dd日");
    }

    /**
     * 获取今天的日期 yyyy-MM-dd
     */

    public static String getTodayInDayUnit() {
        return timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    /*
     * 获取指定时间距离现在的大约年份
     */
    public static int getYearDiff(long day) {
        Calendar cal = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        cal.setTime(predate);

        Calendar cals = Calendar.getInstance();
        predate = new Date(day);
        cals.setTime(predate);

        int ey = cal.get(Calendar.YEAR);
        int by = cals.get(Calendar.YEAR);
        // Only the calendar year fields are compared, so an instant late in one year and one early
        // in the next differ by 1.
        return ey - by;

    }

    /**
     * 判断是否是以往时间
     */
    public static Boolean isForward(String endTimes) {
        Boolean flag = false;
        try {
            // Both sides are day-level midnights, so the result is true only when the date is
            // strictly before today. A parse failure gives false.
            long startTime = formatTime(endTimes, "yyyy-MM-dd");
            long endTime = getStringToDate(DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
            if (endTime - startTime > 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * 判断指定时间距今天是否正好是100天的整数倍（至少100天）
     */
    public static Boolean isMultiHundredGap(long time) {
        long nowDate = DateUtils.getStringToDate(DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
        long diff = nowDate - time;
        // 100L keeps the product in long, because 100 days in milliseconds (8640000000) overflows
        // an int.
        long day = diff % (100L * 24 * 60 * 60 * 1000);
        // True only for an exact multiple of at least 100 days before today's midnight: a time
        // exactly 200 days before gives remainder 0 and quotient 2, so true. A time with any clock
        // part off midnight leaves a remainder.
        return day == 0 && diff / (100L * 24 * 60 * 60 * 1000) >= 1;
    }

    /**
     * 指定时间距今天有几个100天
     */
    public static long getMultiHundredGap(long time) {
        long nowDate = DateUtils.getStringToDate(DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
        long diff = nowDate - time;
        // Truncated count of whole 100-day periods from time to today's midnight; future times
        // give zero or negative values.
        long day = diff / (100L * 24 * 60 * 60 * 1000);
        return day;
    }

    /**
     * 指定时间 是否符合 几个月  该日期是否在之前
     * isLunar 是否表示是否是农历
     */
    public static Boolean isMultiMonthGap(long aftertime, Boolean isLunar) {

        Calendar cal = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        cal.setTime(predate);

        Calendar ecal = Calendar.getInstance();
        ecal.setTime(new Date(aftertime));
        if (!isLunar) {
            // The Gregorian test is true when the target is in this year or earlier and has the
            // same day of month as today.
            if (ecal.get(Calendar.YEAR) <= cal.get(Calendar.YEAR) && ecal.get(Calendar.DATE) == cal.get(Calendar.DATE))
                return true;
            else
                return false;
        } else {
            int[] nowlunar = LunarCalendar.solarToLunar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));

            //用指定时间转换成 农历
            String goalLunarDate = DateUtils.timeStamp2Date(aftertime, "yyyy-MM-dd");
            int[] goallunar = LunarCalendar.solarToLunar(Integer.parseInt(goalLunarDate.substring(0, goalLunarDate.indexOf("-")))
                    , getTimeUnit(goalLunarDate.substring(goalLunarDate.indexOf("-") + 1, goalLunarDate.lastIndexOf("-")))
                    , getTimeUnit(goalLunarDate.substring(goalLunarDate.lastIndexOf("-") + 1, goalLunarDate.length())));

            // The lunar test compares the value at index 0 like a year and the value at index 2
            // like a day, mirroring the Gregorian check.
            if (goallunar[0] <= nowlunar[0] && goallunar[2] == nowlunar[2])
                return true;
            else
                return false;
        }
    }

    /**
     * 指定时间 是否符合 最近的一年 该日期是否在之前
     */
    public static Boolean isMultiYearGap(long aftertime, Boolean isLunar) {

        Calendar cal = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        cal.setTime(predate);

        Calendar ecal = Calendar.getInstance();
        predate = new Date(aftertime);
        ecal.setTime(predate);
        if (!isLunar) {
            // Matching month and day of month, with the target's year not after the current one,
            // means today is an anniversary of the target.
            if (ecal.get(Calendar.YEAR) <= cal.get(Calendar.YEAR)
                    && ecal.get(Calendar.DATE) == cal.get(Calendar.DATE) && ecal.get(Calendar.MONTH) == cal.get(Calendar.MONTH))
                return true;
            else
                return false;
        } else {
            int[] nowlunar = LunarCalendar.solarToLunar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE));

            //用指定时间转换成 农历
            String goalLunarDate = DateUtils.timeStamp2Date(aftertime, "yyyy-MM-dd");
            int[] goallunar = LunarCalendar.solarToLunar(Integer.parseInt(goalLunarDate.substring(0, goalLunarDate.indexOf("-")))
                    , getTimeUnit(goalLunarDate.substring(goalLunarDate.indexOf("-") + 1, goalLunarDate.lastIndexOf("-")))
                    , getTimeUnit(goalLunarDate.substring(goalLunarDate.lastIndexOf("-") + 1, goalLunarDate.length())));

            // The same anniversary test applied to the converted values, comparing all three
            // indices.
            if (goallunar[0] <= nowlunar[0] && goallunar[1] == nowlunar[1] && goallunar[2] == nowlunar[2])
                return true;
            else
                return false;
        }

    }

    /**
     * 根据time判断是否是今年的时间
     *
     * @param time  时间
     * @return true：今年，false：不是今年
     */
    public static Boolean isThisYear(long time) {
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date11 = new Date(time);
        cal.setTime(date11);
        // Compares only the YEAR field in the default time zone.
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将毫秒数转换时间格式 yyyy-MM-dd HH:mm:ss
     *
     * @param millionSeconds
     * @param format
     */
    public static String millionSec2Time(Long millionSeconds, String format) {

        // millionSeconds is unboxed to a long here, so it must be non-null.
        Date date = new Date(millionSeconds);
        SimpleDateFormat formatDate = new SimpleDateFormat(format);
        String times = formatDate.format(date);
        return times;
    }

    /**
     * 按指定格式（默认 yyyy-MM-dd HH:mm，东八区）将时间字符串解析为 Date，失败返回 null
     */
    public static Date parseServerTime(String time, String format) {
        // A null or empty format falls back to yyyy-MM-dd HH:mm.
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm";

        SimpleDateFormat df = new SimpleDateFormat(format, Locale.CHINESE);
        // The text is read as GMT+8 wall time whatever the device zone is. Parse failures are
        // swallowed and return null.
        df.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            date = df.parse(time);
        } catch (Exception ex) {
        }
        return date;
    }

    /**
     * 把时间戳（秒）转换成指定时间格式
     *
     * @param time   要转换的 时间 秒
     * @param format 要转换的格式
     * @return 转化好的时间
     */
    public static String secondToDate(long time, String format) {

        Calendar cal = Calendar.getInstance();
        // The input is in seconds, so it is scaled to milliseconds before formatting.
        cal.setTimeInMillis(time * 1000);
        Date date = cal.getTime();
        String dateString = new SimpleDateFormat(format).format(date);
        return dateString;
    }

    /**
     * 将时间戳 转成时间格式
     *
     * @param timeStamp 时间戳
     * @param format    要转换的格式  yyyy-MM-dd HH:mm:ss
     * @return 转换成功的时间
     */
    public static String timeStamp2Date(long timeStamp, String format) {
        // A null or empty format falls back to yyyy-MM-dd HH:mm:ss, and the result is rendered in
        // the default time zone.
        if (format == null || format.isEmpty()) format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timeStamp));
    }

    /**
     * 功能：从 yyyy-MM-dd 转成 开始毫秒数   指定时间的开始毫秒数
     *
     * @return 指定日期的开始毫秒数
     */
    public static long getStartOfDayInMillis(String str) throws ParseException {
        SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
        Calendar todayStart = Calendar.getInstance();
        todayStart.setTime(sim.parse(str));
        // Parsing yyyy-MM-dd already gives local midnight; setting the time fields also enforces
        // it explicitly.
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);

        return todayStart.getTimeInMillis();
    }

    /**
     * 功能：从 yyyy-MM-dd 转成 结束毫秒数   指定时间的结束毫秒数
     *
     * @return 指定日期的结束毫秒数
     */

    public static long getEndOfDayInMillis(String str) throws ParseException {
        // Adds exactly 86400000 ms to the day's start, which on a 24-hour day is the first
        // millisecond of the following day.
        return getStartOfDayInMillis(str) + 24 * 60 * 60 * 1000;
    }

    /**
     * 功能：获取今天开始毫秒数  今天的开始毫秒数
     *
     * @return 今天开始时间
     */
    public static long getStartOfDayInMillis() {
        Calendar todayStart = Calendar.getInstance();
        // Starts from the current instant and zeroes every field below the day.
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        return todayStart.getTimeInMillis();
    }

    /**
     * 功能：获取今天结束毫秒数   今天的结束毫秒数
     *
     * @return 当天结束时间
     */
    public static long getEndOfDayInMillis() {
        return getStartOfDayInMillis() + 24 * 60 * 60 * 1000;
    }

    /**
     * @param str         字符串时间
     * @param formatstyle 字符的时间格式
     * @return long 毫秒数
     */
    public static long getStringToDate(String str, String formatstyle) {
        // If parsing fails, the stack trace is printed and the current time is returned, because
        // date starts as new Date().
        SimpleDateFormat sim = new SimpleDateFormat(formatstyle);
        Date date = new Date();
        try {
            date = sim.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    /**
     * 转化给定的时间
     *
     * @param style 想要转换成的时间
     * @param time  转换前的时间
     */
    public static String getTapyTime(String style, String time) {
        try {
            // Converts yyyy-MM-dd text to yyyy年MM月dd日, or the reverse when style is yyyy-MM-dd.
            // Any other style, or a parse failure, returns the fixed error message.
            if (style.equals("yyyy年MM月dd日")) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date date = formatter.parse(time);
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日");
                return format2.format(date);
            }

            if (style.equals("yyyy-MM-dd")) {
                SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy年MM月dd日");
                Date date = formatter2.parse(time);
                SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
                return format2.format(date);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "转换失败带格式参数错误";
    }

}
