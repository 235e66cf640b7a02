/*
 * Holds one anniversary reminder and works out when it next fires, in the solar or the lunar
 * calendar. getClosedTime returns the stored date itself when it falls on or after the start of
 * today. Otherwise it searches forward month by month, year by year or in 100-day steps, keeps the
 * earliest positive candidate and stores it in clostest. getClostest fills that cache lazily, and
 * compareTo recomputes it for both sides to sort reminders by next time, breaking ties by id. The
 * fields go through a Parcel after the BaseAlarmEntity fields, in one fixed order shared by the
 * Parcel constructor and writeToParcel.
 */
package com.cyralin.comm.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

import unnamed.DateUtils;
import unnamed.LunarCalendar;
import unnamed.LunarCalendarUtils;

/**
 * 功能描述：纪念日提醒,元数据
 */
public class AnniversariesEntity extends BaseAlarmEntity implements Comparable<AnniversariesEntity>, Parcelable {

    public static final String TAG = AnniversariesEntity.class.getSimpleName();

    public long id;                // 提醒ID
    public String ringTime;        // 响铃时间
    /**
     * Epoch milliseconds; getClosedTime splits its yyyy-MM-dd form for the searches, but returns
     * this raw value unchanged while it is not in the past.
     */
    public long anniversariesTime; // 纪念日日期
    public String name;            // 重要日期名称
    public int earlyWarning;       // 提前几天
    /**
     * getClosedTime matches this by substring: "月" turns on the monthly search, "周年" the yearly
     * one and "时长提醒" the combined one; each match adds a candidate and the earliest one wins.
     */
    public String ringPeriod;      // 循环周期
    public Boolean shock = true;   // 震动
    public int ringDuration;       // 铃声播放时长
    public int ringtoneType;       // 铃声的类型
    public String ringtonePath;    // 铃声的路径
    public String ringtoneId;      //铃声ID
    public String ringtoneName;    // 铃声的名称
    /**
     * Cached result of getClosedTime; 0 means either not yet computed or no upcoming time found,
     * and getClostest recomputes in both cases.
     */
    public long clostest;          //最近时间
    /**
     * Defaults to 1 and takes part in equals and hashCode.
     */
    public int type=1;
    public String remindType;
    public int napTimes;           //小睡几次
    /**
     * When true, the stored solar date is turned into a lunar date and every later occurrence is
     * searched in the lunar calendar.
     */
    public Boolean lunar = false; //是否开启农历
    public int bg = 0;
    public int festivalIcon = 0;

    public AnniversariesEntity() {
    }

    /**
     * 计算纪念日下一次提醒的时间戳，并写入 clostest
     *
     * @return 最近的提醒时间戳，没有时为 0
     */
    public long getClosedTime(AnniversariesEntity item) {

        // Today's string is split on its first and last '-' into year, month and day; nowTimeStamp
        // is the start of today, the cut-off for whether the stored date still lies ahead.
        String nowTime = DateUtils.getTodayInDayUnit();
        long nowTimeStamp = DateUtils.getStringToDate(nowTime, "yyyy-MM-dd");
        int nowYear = Integer.parseInt(nowTime.substring(0, nowTime.indexOf("-")));
        String nowMonth = nowTime.substring(nowTime.indexOf("-") + 1, nowTime.lastIndexOf("-"));
        int nowMonthInt = DateUtils.getTimeUnit(nowMonth);
        String nowDay = nowTime.substring(nowTime.lastIndexOf("-") + 1, nowTime.length());
        int year = nowYear;
        int monthInt = nowMonthInt;

        // Today's lunar year and month become the search start for lunar reminders, so the month
        // and year loops count in lunar terms.
        int[] lunar = LunarCalendar.solarToLunar(nowYear, nowMonthInt, DateUtils.getTimeUnit(nowDay));
        int lunarYear = lunar[0];
        int lunarMonth = lunar[1];

        long closestTime;
        long timeLong = item.getAnniversariesTime();
        String anniversarieTime = DateUtils.timeStamp2Date(timeLong, "yyyy-MM-dd");
        int anniversarieYear = Integer.parseInt(anniversarieTime.substring(0, anniversarieTime.indexOf("-")));
        String anniversarieMonth = anniversarieTime.substring(anniversarieTime.indexOf("-") + 1, anniversarieTime.lastIndexOf("-"));
        int anniversarieMonthInt = DateUtils.getTimeUnit(anniversarieMonth);
        // anniversarieLeapDay and anniversarieDay start as the same day string;
        // anniversarieLeapDay is never changed and is the value each solar clamp restarts from.
        String anniversarieLeapDay = anniversarieTime.substring(anniversarieTime.lastIndexOf("-") + 1, anniversarieTime.length());
        String anniversarieDay = anniversarieTime.substring(anniversarieTime.lastIndexOf("-") + 1, anniversarieTime.length());
        int anniversarieDayInt = DateUtils.getTimeUnit(anniversarieDay);

        // For lunar reminders the year, month and day are replaced by their lunar equivalents, and
        // every search below keeps that lunar month and day.
        if (item.getLunar()) {
            int[] dates = LunarCalendar.solarToLunar(anniversarieYear, anniversarieMonthInt, anniversarieDayInt);
            anniversarieYear = dates[0];
            anniversarieMonthInt = dates[1];
            anniversarieDayInt = dates[2];
        }
        // Kept unclamped because the loops overwrite anniversarieDayInt with a clamped day; every
        // month or year clamps from this value, so day 30 is still 30 for the month after a 29-day
        // month.
        int anniversarieDayOriginal = anniversarieDayInt;

        // A stored date on or after the start of today skips every period search; only a past date
        // reaches the loops.
        if (timeLong - nowTimeStamp >= 0) {
            closestTime = timeLong;
        } else {

            // Solar reminders search from the current solar month of nowYear, lunar ones from the
            // current lunar year and month.
            if (item.getLunar()) {
                year = lunarYear;
                monthInt = lunarMonth;
            } else {
                year = nowYear;
            }

            // Each period leaves 0 when it does not apply or finds nothing, and zeros are ignored
            // when the three are combined at the end.
            long monthClosestTime = 0;
            long yearClosestTime = 0;
            long hourClosestTime = 0;

            // 每月循环提醒,查询出从当前月开始的下一个日期
            if (item.getRingPeriod().contains("月")) {
                long nextYearMonthTime = 0;
                boolean monthFound = false;
                // Scans from the current month up to month 12 of the same year and stops at the
                // first occurrence for which DateUtils.getDetailGapTime reports a non-negative
                // gap.
                for (int j = monthInt; j <= 12; j++) {
                    if (item.getLunar()) {
                        int leapMonth = LunarCalendar.leapMonth(year);//农历
                        int lunarMonthIndex = j;
                        boolean lunarNextLeap = false;
                        // In a year with a leap month, index leapMonth + 1 first stands for the
                        // leap month itself, and the regular month with that number is tried right
                        // after it; with leap month 4, j = 5 tries leap month 4 and then month 5.
                        if (leapMonth > 0) {
                            if (j - leapMonth == 1) {
                                lunarMonthIndex = j - 1;//重复
                                lunarNextLeap = true;
                            }
                        }
                        int lunarMonthDays = LunarCalendar.daysInMonth(year, lunarMonthIndex, lunarNextLeap);
                        // The day is clamped to the month length, so day 30 in a 29-day month
                        // becomes 29. The clamped value is written back, but each month clamps
                        // from the original day.
                        int dates = anniversarieDayOriginal > lunarMonthDays ? lunarMonthDays : anniversarieDayOriginal;
                        anniversarieDayInt = dates;
                        monthClosestTime = lunarToSolar(year, lunarMonthIndex, dates, lunarNextLeap);
                        if (DateUtils.getDetailGapTime(monthClosestTime) >= 0) {
                            monthFound = true;
                            break;
                        }
                        if (lunarNextLeap) {
                            monthClosestTime = lunarToSolar(year, lunarMonthIndex + 1, dates, false);
                            if (DateUtils.getDetailGapTime(monthClosestTime) >= 0) {
                                monthFound = true;
                                break;
                            }
                        }
                        // In either calendar, next year's first-month occurrence is prepared only
                        // when the search starts in month 12, where the loop runs once; for any
                        // other start an unsuccessful scan leaves nextYearMonthTime at 0.
                        if (monthInt == 12 && nextYearMonthTime == 0) {
                            int nMonth = 1;
                            int nextYear = year + 1;
                            int lunarNextMonthDays = LunarCalendar.daysInMonth(nextYear, nMonth, false);
                            anniversarieDayInt = anniversarieDayOriginal > lunarNextMonthDays ? lunarNextMonthDays : anniversarieDayOriginal;
                            nextYearMonthTime = lunarToSolar(nextYear, nMonth, anniversarieDayInt, false);
                        }
                    } else {
                        // Solar months clamp the day to the month length and zero-pad single-digit
                        // months, so day 31 searched in April 2023 gives "2023-04-30".
                        int monthDays = DateUtils.getMonthOfDay(year, j);
                        // Reset each month so that a clamp made for a shorter month does not carry
                        // into a longer one.
                        anniversarieDay = anniversarieLeapDay;
                        if (anniversarieDayInt > monthDays) {
                            anniversarieDay = DateUtils.completeTimeUnit(monthDays);
                        }
                        if (j < 10) {
                            monthClosestTime = DateUtils.getStringToDate(year + "-" + "0" + j + "-" + anniversarieDay, "yyyy-MM-dd");
                        } else {
                            monthClosestTime = DateUtils.getStringToDate(year + "-" + j + "-" + anniversarieDay, "yyyy-MM-dd");
                        }
                        if (DateUtils.getDetailGapTime(monthClosestTime) >= 0) {
                            monthFound = true;
                            break;
                        }
                        if (monthInt == 12 && nextYearMonthTime == 0) {
                            int nextYear = year + 1;
                            int nextMonthDays = DateUtils.getMonthOfDay(nextYear, 1);
                            if (anniversarieDayInt > nextMonthDays) {
                                anniversarieDay = DateUtils.completeTimeUnit(nextMonthDays);
                            }
                            nextYearMonthTime = DateUtils.getStringToDate(nextYear + "-01-" + anniversarieDay, "yyyy-MM-dd");
                        }
                    }
                }
                if (!monthFound) {
                    monthClosestTime = nextYearMonthTime;
                }
            }

            // 一年循环提醒周期,查询出下一个日期
            if (item.getRingPeriod().contains("周年")) {
                boolean yearFound = false;
                // Tries the anniversary month and day in the start year and then in each later
                // year, up to 100 years, clamping the day per year; a solar 29 February checked in
                // 2025 becomes "2025-02-28".
                for (int i = 0; i < 100; i++) {
                    int tempYear = year + i;
                    if (item.getLunar()) {
                        int lunarMonthDays = LunarCalendar.daysInMonth(tempYear, anniversarieMonthInt, false);
                        int dates = anniversarieDayOriginal > lunarMonthDays ? lunarMonthDays : anniversarieDayOriginal;
                        int[] ints = LunarCalendar.lunarToSolar(tempYear, anniversarieMonthInt, dates, false);
                        // The solar parts are joined without zero padding before being parsed with
                        // the yyyy-MM-dd pattern.
                        anniversarieTime = ints[0] + "-" + ints[1] + "-" + ints[2];
                        anniversarieDayInt = dates;
                    } else {
                        int monthDays = DateUtils.getMonthOfDay(tempYear, anniversarieMonthInt);
                        anniversarieDay = anniversarieLeapDay;
                        if (anniversarieDayInt > monthDays) {
                            anniversarieDay = DateUtils.completeTimeUnit(monthDays);
                        }
                        anniversarieTime = tempYear + "-" + anniversarieMonth + "-" + anniversarieDay;
                    }

                    yearClosestTime = DateUtils.getStringToDate(anniversarieTime, "yyyy-MM-dd");
                    if (DateUtils.getDetailGapTime(yearClosestTime) >= 0) {
                        yearFound = true;
                        break;
                    }
                }
                // Without this reset the last year tried, which had already passed, would survive
                // as a candidate.
                if (!yearFound) {
                    yearClosestTime = 0;
                }
            }

            // 时长提醒,取间隔、每月、每年三者中最近的下一个日期
            if (item.getRingPeriod().contains("时长提醒")) {
                long dayClosestTime = 0;
                // Each step adds 8640000000 ms, which is 86,400,000 ms × 100, so steps 1 to 99
                // reach at most 9,900 days past the stored time and keep its time of day; the
                // first step not yet past wins. The long literal keeps the product in long
                // arithmetic.
                for (int dayAddMillis = 1; dayAddMillis < 100; dayAddMillis++) {
                    // 以 100 天为间隔
                    long todayMillis = item.getAnniversariesTime() + dayAddMillis * 8640000000L;
                    if (DateUtils.getDetailGapTime(todayMillis) >= 0) {
                        dayClosestTime = todayMillis;
                        break;
                    }
                }
                long durationMonthTime = 0;
                // Repeats the monthly scan into its own result, but its next-year fallback is
                // taken only while monthClosestTime, the monthly block's result, is still 0.
                for (int j = monthInt; j <= 12; j++) {
                    if (item.getLunar()) {
                        int leapMonth = LunarCalendar.leapMonth(year);//农历
                        int lunarMonthIndex = j;
                        boolean lunarNextLeap = false;
                        if (leapMonth > 0) {
                            if (j - leapMonth == 1) {
                                lunarMonthIndex = j - 1;//重复
                                lunarNextLeap = true;
                            }
                        }
                        int lunarMonthDays = LunarCalendar.daysInMonth(year, lunarMonthIndex, lunarNextLeap);
                        int dates = anniversarieDayOriginal > lunarMonthDays ? lunarMonthDays : anniversarieDayOriginal;
                        anniversarieDayInt = dates;
                        long thisTime = lunarToSolar(year, lunarMonthIndex, dates, lunarNextLeap);
                        if (DateUtils.getDetailGapTime(thisTime) >= 0) {
                            durationMonthTime = thisTime;
                            break;
                        }
                        if (lunarNextLeap) {
                            long nextTime = lunarToSolar(year, lunarMonthIndex + 1, dates, false);
                            if (DateUtils.getDetailGapTime(nextTime) >= 0) {
                                durationMonthTime = nextTime;
                                break;
                            }
                        }
                        if (monthInt == 12 && monthClosestTime == 0) {
                            int nMonth = 1;
                            int nextYear = year + 1;
                            int lunarNextMonthDays = LunarCalendar.daysInMonth(nextYear, nMonth, false);
                            anniversarieDayInt = anniversarieDayOriginal > lunarNextMonthDays ? lunarNextMonthDays : anniversarieDayOriginal;
                            durationMonthTime = lunarToSolar(nextYear, nMonth, anniversarieDayInt, false);
                        }
                    } else {
                        int monthDays = DateUtils.getMonthOfDay(year, j);
                        anniversarieDay = anniversarieLeapDay;
                        if (anniversarieDayInt > monthDays) {
                            anniversarieDay = DateUtils.completeTimeUnit(monthDays);
                        }
                        long thisTime;
                        if (j < 10) {
                            thisTime = DateUtils.getStringToDate(year + "-" + "0" + j + "-" + anniversarieDay, "yyyy-MM-dd");
                        } else {
                            thisTime = DateUtils.getStringToDate(year + "-" + j + "-" + anniversarieDay, "yyyy-MM-dd");
                        }
                        if (DateUtils.getDetailGapTime(thisTime) >= 0) {
                            durationMonthTime = thisTime;
                            break;
                        }

                        if (monthInt == 12 && monthClosestTime == 0) {
                            int nextYear = year + 1;
                            int nextMonthDays = DateUtils.getMonthOfDay(nextYear, 1);
                            if (anniversarieDayInt > nextMonthDays) {
                                anniversarieDay = DateUtils.completeTimeUnit(nextMonthDays);
                            }
                            durationMonthTime = DateUtils.getStringToDate(nextYear + "-01-" + anniversarieDay, "yyyy-MM-dd");
                        }
                    }
                }
                long durationYearTime = 0;
                // Repeats the yearly search; no reset follows here because durationYearTime is
                // written only on a match.
                for (int i = 0; i < 100; i++) {
                    int tempYear = year + i;
                    if (item.getLunar()) {
                        int lunarMonthDays = LunarCalendar.daysInMonth(tempYear, anniversarieMonthInt, false);
                        int dates = anniversarieDayOriginal > lunarMonthDays ? lunarMonthDays : anniversarieDayOriginal;
                        anniversarieDayInt = dates;
                        int[] ints = LunarCalendar.lunarToSolar(tempYear, anniversarieMonthInt, dates, false);
                        anniversarieTime = ints[0] + "-" + ints[1] + "-" + ints[2];
                    } else {
                        int monthDays = DateUtils.getMonthOfDay(tempYear, anniversarieMonthInt);
                        anniversarieDay = anniversarieLeapDay;
                        if (anniversarieDayInt > monthDays) {
                            anniversarieDay = DateUtils.completeTimeUnit(monthDays);
                        }
                        anniversarieTime = tempYear + "-" + anniversarieMonth + "-" + anniversarieDay;
                    }
                    long thisTime = DateUtils.getStringToDate(anniversarieTime, "yyyy-MM-dd");
                    if (DateUtils.getDetailGapTime(thisTime) >= 0) {
                        durationYearTime = thisTime;
                        break;
                    }
                }
                // Sorting ascending puts zeros first, so the first positive entry is the earliest
                // real candidate; {0, 1700000000000, 1690000000000} sorts to {0, 1690000000000,
                // 1700000000000} and yields 1690000000000, while all zeros leave hourClosestTime
                // at 0.
                long[] closetts = {dayClosestTime, durationMonthTime, durationYearTime};
                Arrays.sort(closetts);
                int n = closetts.length;
                for (int i = 0; i < n; i++) {
                    if (closetts[i] > 0) {
                        hourClosestTime = closetts[i];
                        break;
                    }
                }
            }
            // The same earliest-positive choice is made across the monthly, yearly and duration
            // results; if none applies or none was found, 0 is returned and stored.
            long[] closetts = {monthClosestTime, yearClosestTime, hourClosestTime};
            Arrays.sort(closetts);
            closestTime = 0;
            int n = closetts.length;
            for (int i = 0; i < n; i++) {
                if (closetts[i] > 0) {
                    closestTime = closetts[i];
                    break;
                }
            }
        }
        // Writes to the given item, not to this, so compareTo(o) also updates o's cache.
        item.setClostest(closestTime);

        return closestTime;

    }

    /**
     * Converts a lunar date to a solar timestamp; the solar parts are joined without zero padding
     * before DateUtils parses them with yyyy-MM-dd. It reads no fields, so it serves any item
     * passed to getClosedTime.
     */
    public long lunarToSolar(int lunarYear, int lunarMonth, int lunarDay, boolean lunarLeap) {
        int[] ints;
        ints = LunarCalendar.lunarToSolar(lunarYear, lunarMonth, lunarDay, lunarLeap);
        return DateUtils.getStringToDate(ints[0] + "-" + ints[1] + "-" + ints[2], "yyyy-MM-dd");
    }

    /**
     * Same conversion returned as text: parts {2024, 2, 10} give "2024-2-10".
     */
    public String lunarToSolarString(int lunarYear, int lunarMonth, int lunarDay, boolean lunarLeap) {
        int[] ints;
        ints = LunarCalendar.lunarToSolar(lunarYear, lunarMonth, lunarDay, lunarLeap);
        return ints[0] + "-" + ints[1] + "-" + ints[2];
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRingTime() {
        return ringTime;
    }

    public void setRingTime(String ringTime) {
        this.ringTime = ringTime;
    }

    public long getAnniversariesTime() {
        return anniversariesTime;
    }

    public void setAnniversariesTime(long anniversariesTime) {
        this.anniversariesTime = anniversariesTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getEarlyWarning() {
        return earlyWarning;
    }

    public void setEarlyWarning(int earlyWarning) {
        this.earlyWarning = earlyWarning;
    }

    public String getRingPeriod() {
        return ringPeriod;
    }

    public void setRingPeriod(String ringPeriod) {
        this.ringPeriod = ringPeriod;
    }

    public Boolean getShock() {
        return shock;
    }

    public void setShock(Boolean shock) {
        this.shock = shock;
    }

    public int getRingDuration() {
        return ringDuration;
    }

    public void setRingDuration(int ringDuration) {
        this.ringDuration = ringDuration;
    }

    public int getRingtoneType() {
        return ringtoneType;
    }

    public void setRingtoneType(int ringtoneType) {
        this.ringtoneType = ringtoneType;
    }

    public String getRingtonePath() {
        return ringtonePath;
    }

    public void setRingtonePath(String ringtonePath) {
        this.ringtonePath = ringtonePath;
    }

    public String getRingtoneId() {
        return ringtoneId;
    }

    public void setRingtoneId(String ringtoneId) {
        this.ringtoneId = ringtoneId;
    }

    public String getRingtoneName() {
        return ringtoneName;
    }

    public void setRingtoneName(String ringtoneName) {
        this.ringtoneName = ringtoneName;
    }

    /**
     * Computes on first read; because 0 also means no upcoming time, such reminders are recomputed
     * on every call.
     */
    public long getClostest() {
        if (clostest == 0) {
            clostest = getClosedTime(this);
        }

        return clostest;
    }

    public void setClostest(long clostest) {
        this.clostest = clostest;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRemindType() {
        return remindType;
    }

    public void setRemindType(String remindType) {
        this.remindType = remindType;
    }

    public int getNapTimes() {
        return napTimes;
    }

    public void setNapTimes(int napTimes) {
        this.napTimes = napTimes;
    }

    public Boolean getLunar() {
        return lunar;
    }

    public void setLunar(Boolean lunar) {
        this.lunar = lunar;
    }

    public int getBg() {
        return bg;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public int getFestivalIcon() {
        return festivalIcon;
    }

    public void setFestivalIcon(int festivalIcon) {
        this.festivalIcon = festivalIcon;
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        // Needs the exact class; the object fields below are compared by calling equals on this
        // object's values, so ringTime, name, ringPeriod, shock, lunar, ringtonePath, ringtoneName
        // and remindType must be non-null on the receiver.
        if (obj == null || AnniversariesEntity.class != obj.getClass()) {
            return false;
        }

        AnniversariesEntity anniversariesItem = (AnniversariesEntity) obj;

        return id == anniversariesItem.id && anniversariesTime == anniversariesItem.anniversariesTime
                && earlyWarning == anniversariesItem.earlyWarning && ringDuration == anniversariesItem.ringDuration && type == anniversariesItem.type && ringTime.equals(anniversariesItem.ringTime)
                && name.equals(anniversariesItem.name) && ringPeriod.equals(anniversariesItem.ringPeriod) && shock.equals(anniversariesItem.shock) && lunar.equals(anniversariesItem.lunar)
                && ringtonePath.equals(anniversariesItem.ringtonePath) && ringtoneName.equals(anniversariesItem.ringtoneName) && remindType.equals(anniversariesItem.remindType);
    }

    @Override
    public int hashCode() {
        // Mixes the base-class hash of onOff, nextAlarmTime and alarmType with this class's
        // fields; Objects.hash accepts null values.
        return Objects.hash(super.hashCode(), id, ringTime, anniversariesTime, name,
                earlyWarning, ringPeriod, shock, ringDuration, ringtoneType, ringtonePath, ringtoneName, type, remindType);
    }

    @Override
    public int compareTo(AnniversariesEntity o) {
        // Orders by next reminder time, recomputed for both sides on every call, which also
        // refreshes each side's clostest.
        long timeThis = getClosedTime(this);
        long timeThat = getClosedTime(o);
        long countLong = timeThis - timeThat;
        if (countLong > 0) {
            return 1;
        } else if (countLong < 0) {
            return -1;
        }

        // Equal times fall through to tie-breaks: if that time is today, reminders without "时长提醒"
        // in ringPeriod go before those with it, and within the same kind, or on any other day,
        // the smaller id goes first. Equal ids give 1, so this never returns 0.
        String Today = DateUtils.timeStamp2Date(timeThis, "yyyy-MM-dd");
        try {
            if (DateUtils.IsToday(Today)) {
                Boolean This = ringPeriod.contains("时长提醒");
                Boolean That = o.ringPeriod.contains("时长提醒");
                if (!This) {
                    if (That) {
                        return -1;
                    } else {
                        if (getId() < o.getId()) {
                            return -1;
                        }
                        return 1;
                    }
                } else {//this是时长提醒，
                    if (That) {
                        if (getId() < o.getId()) {
                            return -1;
                        }
                        return 1;
                    } else {
                        return 1;
                    }
                }
            } else {
                if (getId() < o.getId()) {
                    return -1;
                } else {
                    return 1;
                }
            }
        } catch (Exception e) {
            // Any exception from the today check or from a null ringPeriod orders this side first.
            return -1;
        }

    }


    /**
     * Reads the base fields first through super(in), then this class's fields in exactly the order
     * writeToParcel writes them; a change on one side must be mirrored on the other.
     */
    public AnniversariesEntity(Parcel in) {
        super(in);
        id = in.readLong();
        ringTime = in.readString();
        anniversariesTime = in.readLong();
        name = in.readString();
        earlyWarning = in.readInt();
        ringPeriod = in.readString();
        // shock and lunar go through readValue and writeValue, so a null Boolean survives the
        // round trip.
        shock = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ringDuration = in.readInt();
        ringtoneType = in.readInt();
        ringtonePath = in.readString();
        ringtoneName = in.readString();
        clostest = in.readLong();
        type = in.readInt();
        remindType = in.readString();
        napTimes = in.readInt();
        lunar = (Boolean) in.readValue(Boolean.class.getClassLoader());
        bg=in.readInt();
        festivalIcon=in.readInt();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first to match the super(in) read in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeLong(id);
        dest.writeString(ringTime);
        dest.writeLong(anniversariesTime);
        dest.writeString(name);
        dest.writeInt(earlyWarning);
        dest.writeString(ringPeriod);
        dest.writeValue(shock);
        dest.writeInt(ringDuration);
        dest.writeInt(ringtoneType);
        dest.writeString(ringtonePath);
        dest.writeString(ringtoneName);
        dest.writeLong(clostest);
        dest.writeInt(type);
        dest.writeString(remindType);
        dest.writeInt(napTimes);
        dest.writeValue(lunar);
        dest.writeInt(bg);
        dest.writeInt(festivalIcon);
    }

    /**
     * Android rebuilds instances from a Parcel through this public static field named CREATOR.
     */
    public static final Creator<AnniversariesEntity> CREATOR = new Creator<AnniversariesEntity>() {
        @Override
        public AnniversariesEntity createFromParcel(Parcel in) {
            return new AnniversariesEntity(in);
        }

        @Override
        public AnniversariesEntity[] newArray(int size) {
            return new AnniversariesEntity[size];
        }
    };



}
