package com.cyralin.starfish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.HolidayData;
import com.cyralin.comm.entity.HolidayEntity;
import com.cyralin.comm.entity.RepeatBean;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import unnamed.AlarmClockManagerImpl;
import unnamed.AlarmScheduler;
import unnamed.AlarmTimeCalculator;
import unnamed.CacheManager;
import unnamed.DateUtil;
import unnamed.LunarCalendar;

/**
 * The rules the alarm and anniversary jobs rest on: next ring of weekly, workday/holiday,
 * interval and one-off alarms, the sleep-target reminder, the 22:00 weather check, the
 * bad-weather advance, lunar dates.
 */
@RunWith(RobolectricTestRunner.class)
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
  public void intervalAlarmRingsAtTheFirstStepStillAhead() {
    AlarmClockEntity alarm = new AlarmClockEntity();
    RepeatBean every30 = new RepeatBean();
    every30.setInterval(30);
    alarm.setRepeatBean(every30);
    long start = System.currentTimeMillis() - 65 * 60_000L;
    alarm.setGapStartTime(start);
    AlarmTimeCalculator.setAlarmTimeForGap(alarm);
    assertEquals(start + 90 * 60_000L, alarm.getNextAlarmTime());
  }

  @Test
  public void oneOffAlarmWhoseTimeHasPassedRingsTomorrow() {
    AlarmClockEntity alarm = new AlarmClockEntity();
    alarm.setAlarmTime("00:00");
    AlarmTimeCalculator.setAlarmTimeForNoRepeat3(alarm);
    assertEquals(atSeven(1) - 7 * 3600_000L, alarm.getNextAlarmTime());
    assertEquals(DateUtil.timeStamp2Date(alarm.getNextAlarmTime(), "yyyy年MM月dd日"), alarm.getBeginDate());
  }

  @Test
  public void workdayAlarmSkipsAStatutoryHolidayAndRingsOnAMakeUpSaturday() {
    long day = 24 * 3600_000L;
    long midnight = atSeven(0) - 7 * 3600_000L;
    long holiday = 0;
    long saturday = 0;
    for (int i = 1; holiday == 0 || saturday == 0; i++) {
      Calendar c = Calendar.getInstance();
      c.setTimeInMillis(midnight + i * day);
      int weekday = c.get(Calendar.DAY_OF_WEEK);
      if (holiday == 0 && weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY) holiday = c.getTimeInMillis();
      if (saturday == 0 && weekday == Calendar.SATURDAY) saturday = c.getTimeInMillis();
    }
    HolidayData data = new HolidayData();
    HolidayEntity festival = new HolidayEntity();
    festival.setList(Arrays.asList(listed(holiday, "1"), listed(saturday, "2")));
    data.setHolidayEntities(Arrays.asList(festival));
    CacheManager.getInstance().putObject("HOLIDAY_JSON", data);

    long expectedWork = 0;
    long expectedOff = 0;
    for (int i = 1; expectedWork == 0 || expectedOff == 0; i++) {
      long d = midnight + i * day;
      Calendar c = Calendar.getInstance();
      c.setTimeInMillis(d);
      int weekday = c.get(Calendar.DAY_OF_WEEK);
      boolean working = d == saturday || (weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY && d != holiday);
      if (working && expectedWork == 0) expectedWork = d;
      if (!working && expectedOff == 0) expectedOff = d;
    }
    AlarmClockEntity workdays = new AlarmClockEntity();
    workdays.setAlarmTime("00:00");
    AlarmTimeCalculator.setAlarmTimeForWorkDay(workdays, false);
    assertEquals(expectedWork, workdays.getNextAlarmTime());

    AlarmClockEntity daysOff = new AlarmClockEntity();
    daysOff.setAlarmTime("00:00");
    AlarmTimeCalculator.setAlarmTimeForWorkDay(daysOff, true);
    assertEquals(expectedOff, daysOff.getNextAlarmTime());
  }

  private static HolidayEntity.ListBean listed(long date, String status) {
    HolidayEntity.ListBean bean = new HolidayEntity.ListBean();
    bean.setDate(DateUtil.timeStamp2Date(date, "yyyy-MM-dd"));
    bean.setStatus(status);
    return bean;
  }

  @Test
  public void sleepTargetRemindsItsHoursAndHalfAnHourBeforeTheMorningAlarm() throws Exception {
    CacheManager.getInstance().put("USERDATA_SLEEPTIMESWITCH", true);
    CacheManager.getInstance().put("USERDATA_SLEEPTIMETIME", 8);
    AlarmClockManagerImpl.getInstance().clear();
    AlarmClockEntity morning = new AlarmClockEntity();
    morning.setId(1);
    morning.setAlarmType(1);
    morning.setOnOff(true);
    // 09:00 tomorrow: its reminder, 00:30 tomorrow, is ahead at any hour of today
    morning.setAlarmTime("09:00");
    morning.setHour(9);
    morning.setRepeatBean(new RepeatBean());
    morning.setNextAlarmTime(atSeven(1) + 2 * 3600_000L);
    AlarmClockManagerImpl.getInstance().saveAlarmClock(morning);

    AlarmScheduler.updateTargetSleep(RuntimeEnvironment.getApplication());
    long expected = morning.getNextAlarmTime() - (8 * 60 + 30) * 60_000L;
    ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    ShadowAlarmManager.ScheduledAlarm reminder = null;
    for (int i = 0; i < 50 && reminder == null; i++) {
      Thread.sleep(100);
      reminder = alarms.getNextScheduledAlarm();
    }
    assertEquals(expected, reminder.triggerAtTime);
  }

  @Test
  public void weatherCheckOnceDoneTodayIsArmedForTomorrowAtTen() {
    CacheManager.getInstance().put("UPDATE_THE_WEATHER_REMIN_TODAY", DateUtil.getTodayInDayUnit());
    AlarmScheduler.updateWeather(RuntimeEnvironment.getApplication());
    ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
    assertEquals((atSeven(1) + 15 * 3600_000L) / 1000, alarms.getNextScheduledAlarm().triggerAtTime / 1000);
  }

  @Test
  public void badWeatherBringsTheAlarmForwardOnlyWithinItsHour() {
    long seven = atSeven(1);
    assertEquals(seven - 30 * 60_000L, AlarmTimeCalculator.determineRain(seven, seven + 40 * 60_000L, 30 * 60_000L));
    assertEquals(seven, AlarmTimeCalculator.determineRain(seven, seven + 2 * 3600_000L, 30 * 60_000L));
  }

  @Test
  public void lunarDatesConvertBothWays() {
    assertArrayEquals(new int[] {2026, 1, 1, 0}, LunarCalendar.solarToLunar(2026, 2, 17));
    assertEquals(6, LunarCalendar.leapMonth(2025));
    assertArrayEquals(new int[] {2025, 7, 25}, LunarCalendar.lunarToSolar(2025, 6, 1, true));
    assertArrayEquals(new int[] {2025, 6, 25}, LunarCalendar.lunarToSolar(2025, 6, 1, false));
  }
}
