package unnamed;

/**
 * Chinese lunar calendar for the years 1900-2100: solar to lunar and back, month lengths and leap
 * months, from the usual per-year table.
 */
public class LunarCalendar {

    /**
     * One entry per lunar year from 1900. Bits 0-3: leap month (0 = none); bits 4-15: months
     * 12..1, set = 30 days, clear = 29; bit 16: the leap month has 30 days.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x0a2e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520
    };

    public static final int MIN_YEAR = 1900;
    public static final int MAX_YEAR = 2100;

    /** Lunar 1900-01-01 fell on solar 1900-01-31. */
    private static final int BASE_YEAR = 1900, BASE_MONTH = 1, BASE_DAY = 31;

    /** Leap month of the lunar year, 0 when it has none. */
    public static int leapMonth(int lunarYear) {
        if (lunarYear < MIN_YEAR || lunarYear > MAX_YEAR) {
            return 0;
        }
        return LUNAR_INFO[lunarYear - MIN_YEAR] & 0xf;
    }

    private static int leapDays(int lunarYear) {
        if (leapMonth(lunarYear) == 0) {
            return 0;
        }
        return (LUNAR_INFO[lunarYear - MIN_YEAR] & 0x10000) != 0 ? 30 : 29;
    }

    /** Days of a lunar month; for the leap month pass leap = true. */
    public static int daysInMonth(int lunarYear, int lunarMonth, boolean leap) {
        if (lunarYear < MIN_YEAR || lunarYear > MAX_YEAR || lunarMonth < 1 || lunarMonth > 12) {
            return 30;
        }
        if (leap) {
            return leapDays(lunarYear);
        }
        return (LUNAR_INFO[lunarYear - MIN_YEAR] & (0x10000 >> lunarMonth)) != 0 ? 30 : 29;
    }

    private static int daysInYear(int lunarYear) {
        int sum = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((LUNAR_INFO[lunarYear - MIN_YEAR] & bit) != 0) {
                sum++;
            }
        }
        return sum + leapDays(lunarYear);
    }

    /** Days from 1970-01-01 (proleptic Gregorian). */
    private static long toEpochDay(int year, int month, int day) {
        long y = year;
        long m = month;
        long total = 365 * y;
        if (y >= 0) {
            total += (y + 3) / 4 - (y + 99) / 100 + (y + 399) / 400;
        } else {
            total -= y / -4 - y / -100 + y / -400;
        }
        total += (367 * m - 362) / 12;
        total += day - 1;
        if (m > 2) {
            total--;
            boolean leapYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
            if (!leapYear) {
                total--;
            }
        }
        return total - 719528;
    }

    private static int[] fromEpochDay(long epochDay) {
        java.util.Calendar calendar = new java.util.GregorianCalendar(java.util.TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.setTimeInMillis(epochDay * 86400000L);
        return new int[]{calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH) + 1,
                calendar.get(java.util.Calendar.DAY_OF_MONTH)};
    }

    /** Returns {lunarYear, lunarMonth, lunarDay, isLeap (1/0)}. */
    public static int[] solarToLunar(int year, int month, int day) {
        int offset = (int) (toEpochDay(year, month, day) - toEpochDay(BASE_YEAR, BASE_MONTH, BASE_DAY));
        int lunarYear = MIN_YEAR;
        while (lunarYear < MAX_YEAR && offset >= daysInYear(lunarYear)) {
            offset -= daysInYear(lunarYear);
            lunarYear++;
        }
        int leap = leapMonth(lunarYear);
        boolean isLeap = false;
        int lunarMonth = 1;
        while (lunarMonth <= 12) {
            int days = isLeap ? leapDays(lunarYear) : daysInMonth(lunarYear, lunarMonth, false);
            if (offset < days) {
                break;
            }
            offset -= days;
            if (!isLeap && lunarMonth == leap) {
                isLeap = true;
            } else {
                isLeap = false;
                lunarMonth++;
            }
        }
        return new int[]{lunarYear, lunarMonth, offset + 1, isLeap ? 1 : 0};
    }

    /** Returns {year, month, day} of the solar date; leap only counts when the year has that leap month. */
    public static int[] lunarToSolar(int lunarYear, int lunarMonth, int lunarDay, boolean leap) {
        long offset = 0;
        for (int y = MIN_YEAR; y < lunarYear; y++) {
            offset += daysInYear(y);
        }
        int leapMonth = leapMonth(lunarYear);
        for (int m = 1; m < lunarMonth; m++) {
            offset += daysInMonth(lunarYear, m, false);
            if (m == leapMonth) {
                offset += leapDays(lunarYear);
            }
        }
        if (leap && lunarMonth == leapMonth) {
            offset += daysInMonth(lunarYear, lunarMonth, false);
        }
        offset += lunarDay - 1;
        return fromEpochDay(toEpochDay(BASE_YEAR, BASE_MONTH, BASE_DAY) + offset);
    }
}
