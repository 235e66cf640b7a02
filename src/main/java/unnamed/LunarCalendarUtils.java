package unnamed;

import java.util.Calendar;

/**
 * Lunar date texts ("腊月初八", "甲辰龙年 腊月初八") and the day's 宜/忌 from the twelve 建除 officers.
 */
public class LunarCalendarUtils {

    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    private static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    /** getTimeLunar flags: month and day, the stem-branch year, the zodiac animal. */
    public static final int MONTH_DAY = 1, GANZHI_YEAR = 2, ANIMAL = 4;

    /**
     * Constants C of the 21st-century formula day = [Y * 0.2422 + C] - [L / 4] for the twelve
     * "节" that open the solar months 丑 (小寒, Jan) to 子 (大雪, Dec).
     */
    private static final double[] JIE_C = {5.4055, 3.87, 5.63, 4.81, 5.52, 5.678, 7.108, 7.5, 7.646, 8.318, 7.438, 7.18};

    /** 宜 and 忌 of the officers 建, 除, 满, 平, 定, 执, 破, 危, 成, 收, 开, 闭. */
    private static final String[] YI = {
            "出行 上任 会友 求财", "祭祀 祈福 扫舍 求医", "祭祀 祈福 开市 交易", "修饰 涂泥 平治道涂",
            "祭祀 祈福 嫁娶 纳财", "祈福 捕捉 栽种", "求医 破屋 坏垣", "祭祀 祈福 安床",
            "嫁娶 开市 入学 出行", "纳财 交易 捕捉", "祭祀 祈福 入学 开市", "筑堤 补垣 安葬"};
    private static final String[] JI = {
            "动土 开仓 掘井 乘船", "嫁娶 出行", "栽种 安葬 上任", "祈福 嫁娶 开市 栽种",
            "出行 诉讼", "开市 出行 搬家", "嫁娶 开市 出行", "登高 乘船 出行",
            "诉讼", "出行 安葬", "安葬 动土", "开市 出行 求医"};

    public LunarCalendarUtils() {
    }

    /** Lunar month and day of a solar date, e.g. "腊月初八" or "闰四月十五". */
    public String getLunarString(int year, int month, int day) {
        int[] lunar = LunarCalendar.solarToLunar(year, month, day);
        return monthDayText(lunar);
    }

    private static String monthDayText(int[] lunar) {
        return (lunar[3] == 1 ? "闰" : "") + MONTHS[lunar[1] - 1] + dayText(lunar[2]);
    }

    private static String dayText(int day) {
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return DAY_TENS[day / 10] + DIGITS[day % 10 - 1];
    }

    /** Today's lunar date; format is a sum of MONTH_DAY, GANZHI_YEAR and ANIMAL (7 = all). */
    public static String getTimeLunar(int format) {
        Calendar now = Calendar.getInstance();
        int[] lunar = LunarCalendar.solarToLunar(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        StringBuilder text = new StringBuilder();
        if ((format & GANZHI_YEAR) != 0) {
            text.append(STEMS[(lunar[0] - 4) % 10]).append(BRANCHES[(lunar[0] - 4) % 12]);
        }
        if ((format & ANIMAL) != 0) {
            text.append(ANIMALS[(lunar[0] - 4) % 12]);
        }
        if ((format & (GANZHI_YEAR | ANIMAL)) != 0) {
            text.append("年");
        }
        if ((format & MONTH_DAY) != 0) {
            if (text.length() > 0) {
                text.append(" ");
            }
            text.append(monthDayText(lunar));
        }
        return text.toString();
    }

    /** Today's 宜 (which = 1) or 忌 (which = 2), words separated by spaces. */
    public static String getDayYiJi(int which) {
        Calendar now = Calendar.getInstance();
        int officer = dayOfficer(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        return which == 2 ? JI[officer] : YI[officer];
    }

    /** Index 0..11 of the day's officer: 建 falls on the day whose branch is the solar month's. */
    private static int dayOfficer(int year, int month, int day) {
        int y = year % 100;
        int leapBase = month <= 2 ? y - 1 : y;
        int jieDay = (int) (y * 0.2422 + JIE_C[month - 1]) - leapBase / 4;
        // The solar month of January is 丑 (1), of February 寅 (2), ... of December 子 (0); before
        // the month's 节 the previous solar month still runs.
        int monthBranch = month % 12;
        if (day < jieDay) {
            monthBranch = (monthBranch + 11) % 12;
        }
        Calendar date = Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        date.clear();
        date.set(year, month - 1, day);
        long epochDay = date.getTimeInMillis() / 86400000L;
        // 1970-01-01 was a 辛巳 day (branch 巳 = 5).
        int dayBranch = (int) (((epochDay + 5) % 12 + 12) % 12);
        return (dayBranch - monthBranch + 12) % 12;
    }
}
