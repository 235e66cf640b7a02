package com.cyralin.starfish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.cyralin.comm.entity.AlarmClockEntity;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import unnamed.AlarmTimeCalculator;
import unnamed.DateUtil;
import unnamed.LunarCalendar;

/** The rules the alarm and anniversary jobs rest on: next ring of a weekly alarm, lunar dates. */
public class AlarmRulesTest {
  private TimeZone zone;

  /** The app parses alarm times in China time (GMT+8), where its phones are. */
  @Before
  public void chinaTime() {
    zone = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
  }

  @After
  public void restoreTime() {
    TimeZone.setDefault(zone);
  }

  private static long atSeven(int daysAhead) {
    Calendar c = Calendar.getInstance();
    c.add(Calendar.DAY_OF_MONTH, daysAhead);
    c.set(Calendar.HOUR_OF_DAY, 7);
    c.set(Calendar.MINUTE, 0);
    c.set(Calendar.SECOND, 0);
    c.set(Calendar.MILLISECOND, 0);
    return c.getTimeInMillis();
  }

  private static long nextWeekly(String repeat, String time) {
    AlarmClockEntity alarm = new AlarmClockEntity();
    alarm.setRepeat(repeat);
    alarm.setAlarmTime(time);
    AlarmTimeCalculator.setAlarmTimeForWeek(alarm);
    return alarm.getNextAlarmTime();
  }

  @Test
  public void weeklyAlarmRingsOnTheNextRepeatDay() {
    Calendar tomorrow = Calendar.getInstance();
    tomorrow.add(Calendar.DAY_OF_MONTH, 1);
    String day = DateUtil.getDayOfWeek(DateUtil.timeStamp2Date(tomorrow.getTimeInMillis(), "yyyy-MM-dd"));
    assertEquals(atSeven(1), nextWeekly(day, "07:00"));
  }

  @Test
  public void weeklyAlarmWhoseOnlyDayHasPassedMovesAWeek() {
    String today = DateUtil.getDayOfWeek(DateUtil.timeStamp2Date(System.currentTimeMillis(), "yyyy-MM-dd"));
    long next = nextWeekly(today, "00:00");
    assertEquals(atSeven(7) - 7 * 3600_000L, next);
  }

  @Test
  public void lunarDatesConvertBothWays() {
    assertArrayEquals(new int[] {2026, 1, 1, 0}, LunarCalendar.solarToLunar(2026, 2, 17));
    assertEquals(6, LunarCalendar.leapMonth(2025));
    assertArrayEquals(new int[] {2025, 7, 25}, LunarCalendar.lunarToSolar(2025, 6, 1, true));
    assertArrayEquals(new int[] {2025, 6, 25}, LunarCalendar.lunarToSolar(2025, 6, 1, false));
  }
}
