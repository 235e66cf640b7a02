package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.alarmclock.activity.AlarmClockActivity;
import com.cyralin.alarmclock.fragment.AnniversariesOntimeFragment;
import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.widget.SkinSwitch;
import com.cyralin.starfish.ui.anniversaries.NewAnniversariesActivity;
import com.cyralin.starfish.ui.anniversaries.early.EarlyWarningActivity;
import com.cyralin.starfish.ui.anniversaries.period.ReminderPeriodActivity;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.tab_bar.fragment.MyDataFragment;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AlarmClockManagerImpl;
import unnamed.AnniversariesRepository;
import unnamed.AnniversaryAlarmHelper;
import unnamed.CacheManager;
import unnamed.LunarCalendar;
import unnamed.LunarCalendarUtils;
import unnamed.RvAnniversariesHeadsBinding;

/**
 * Anniversaries made in their editor (date, early warning, period), armed (the alarm
 * tab's header still tells the time left), and listed on their tab, where the head card opens its
 * anniversary and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnniversaryTest {
  @Test
  public void lunarBirthdayIsStoredArmedWithItsEarlyWarning() throws Exception {
    Host.startProviders();
    CacheManager.getInstance("DATA_ANNIVERSARIES_LIST").clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    NewAnniversariesActivity editor = Robolectric.buildActivity(NewAnniversariesActivity.class).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    editor.viewModel.anniversaryName.set("妈妈生日");
    editor.binding.lunarCheckBox.performClick();
    editor.viewModel.datePicker.setPickerDialog(1970, 7, 15);

    editor.binding.forwardLayout.performClick();
    Intent open = Host.awaitStarted(editor);
    EarlyWarningActivity early = Robolectric.buildActivity(EarlyWarningActivity.class, open).setup().get();
    ((View) Host.withText(early.getWindow().getDecorView(), "3天").getParent()).performClick();
    early.binding.ivBack.performClick();
    shadowOf(editor).receiveResult(open, Activity.RESULT_OK, shadowOf(early).getResultIntent());

    editor.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertTrue(editor.isFinishing());
    List<AnniversariesEntity> saved = AnniversariesRepository.getInstance().getAnniversariesList();
    assertEquals(1, saved.size());
    AnniversariesEntity birthday = saved.get(0);
    assertEquals("妈妈生日", birthday.getName());
    assertEquals(3, birthday.getEarlyWarning());
    assertTrue(birthday.getLunar());
    ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
    // armed 3 days before the next 八月十五, at 09:00
    long armed = alarms.peekNextScheduledAlarm().triggerAtTime;
    assertTrue(armed > System.currentTimeMillis() && armed < System.currentTimeMillis() + TimeUnit.DAYS.toMillis(400));
    LocalDateTime warn = LocalDateTime.ofInstant(Instant.ofEpochMilli(armed), ZoneId.systemDefault());
    assertEquals(LocalTime.of(9, 0), warn.toLocalTime());
    LocalDate day = warn.toLocalDate().plusDays(3);
    int[] lunar = LunarCalendar.solarToLunar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
    assertEquals(8, lunar[1]);
    assertEquals(15, lunar[2]);

    AlarmClockActivity ringing = Host.ring(shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent());
    assertTrue(ringing.getSupportFragmentManager().findFragmentById(R.id.fragment_containers) instanceof AnniversariesOntimeFragment);
  }

  @Test
  public void savedAnniversaryLeavesTheAlarmTabsHeaderTellingTheTimeLeft() {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    CacheManager.getInstance("DATA_ANNIVERSARIES_LIST").clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Host.newAlarmEditor().binding.titleBar.atvRight.performClick();
    NewAnniversariesActivity editor = Robolectric.buildActivity(NewAnniversariesActivity.class).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    editor.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    assertNotNull(Host.find(main.findViewById(R.id.rl_fragment), v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().endsWith("后响铃")));
  }

  @Test
  public void tabShowsDaysUntilWithLunarDateAndFestivalsWhenSwitchedOn() {
    Host.startProviders();
    CacheManager.getInstance("DATA_ANNIVERSARIES_LIST").clear();
    CacheManager.getInstance().put("USERDATA_HOLIDAVSWITCH", false);
    // a yearly anniversary (the job's is 2025-05-20), here 40 days on from a year ago
    LocalDate today = LocalDate.now();
    LocalDate next = today.plusDays(today.plusDays(40).getDayOfYear() == 60 && today.plusDays(40).isLeapYear() ? 41 : 40);
    AnniversariesEntity love = new AnniversariesEntity();
    love.setId(20250520);
    love.setName("恋爱纪念日");
    love.setType(1);
    love.setAlarmType(3);
    love.setAnniversariesTime(next.minusYears(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    love.setRingTime("09:00");
    love.setRingPeriod("周年");
    AnniversariesRepository.getInstance().saveAnniversaries(love);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.binding.navigationBar.select(1);
    View tab = main.mFragments.get(1).getView();
    RecyclerView list = Host.find(tab, RecyclerView.class);
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

    assertNotNull(Host.withText(tab, "距离  恋爱纪念日  还有"));
    assertNotNull(Host.withText(tab, String.valueOf(ChronoUnit.DAYS.between(today, next))));
    String lunar = new LunarCalendarUtils().getLunarString(next.getYear(), next.getMonthValue(), next.getDayOfMonth());
    assertNotNull(Host.find(tab, v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith("\n" + lunar)));

    main.binding.navigationBar.select(4);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    SkinSwitch holidays = ((MyDataFragment) main.mFragments.get(4)).binding.holidaySwitch;
    holidays.setPressed(true);
    holidays.performClick();
    main.binding.navigationBar.select(1);
    // the user's anniversary, 除夕 and the 19 other festivals
    await(() -> list.getAdapter().getItemCount() == 21);
    assertNotNull(Host.find(list, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith("距离")
        && !((TextView) v).getText().toString().contains("恋爱纪念日")));
  }

  @Test
  public void headCardOpensItsAnniversaryAndItsDeleteButtonRemovesAndCancelsIt() throws Exception {
    Host.startProviders();
    CacheManager.getInstance("DATA_ANNIVERSARIES_LIST").clear();
    CacheManager.getInstance().put("USERDATA_HOLIDAVSWITCH", false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    NewAnniversariesActivity editor = Robolectric.buildActivity(NewAnniversariesActivity.class).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    editor.viewModel.anniversaryName.set("结婚纪念日");
    LocalDate day = LocalDate.now().plusDays(10);
    editor.viewModel.datePicker.setPickerDialog(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
    editor.binding.periodLayout.performClick();
    Intent period = Host.awaitStarted(editor);
    ReminderPeriodActivity periods = Robolectric.buildActivity(ReminderPeriodActivity.class, period).setup().get();
    ((View) Host.withText(periods.getWindow().getDecorView(), "时长提醒").getParent()).performClick();
    periods.binding.ivBack.performClick();
    shadowOf(editor).receiveResult(period, Activity.RESULT_OK, shadowOf(periods).getResultIntent());
    editor.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    AnniversariesEntity saved = AnniversariesRepository.getInstance().getAnniversariesList().get(0);
    assertEquals("周年、时长提醒", saved.getRingPeriod());
    ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
    assertEquals(1, alarms.getScheduledAlarms().size());

    main.binding.navigationBar.select(1);
    RecyclerView list = Host.find(main.mFragments.get(1).getView(), RecyclerView.class);
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    RvAnniversariesHeadsBinding card = DataBindingUtil.getBinding(list.getChildAt(0));
    card.getRoot().performClick();
    Intent open = Host.awaitStarted(main);
    assertEquals(NewAnniversariesActivity.class.getName(), open.getComponent().getClassName());
    assertEquals(saved.getId(), ((AnniversariesEntity) open.getParcelableExtra("data")).getId());
    // unchanged it closes at once; changed it asks whether to save
    NewAnniversariesActivity edit = Robolectric.buildActivity(NewAnniversariesActivity.class, open).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    edit.onBackPressed();
    assertTrue(edit.isFinishing());
    edit = Robolectric.buildActivity(NewAnniversariesActivity.class, open).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    edit.viewModel.anniversaryName.set("银婚纪念日");
    edit.onBackPressed();
    assertTrue(edit.dialog.isShowing());

    card.deleteText.performClick();
    await(() -> list.getAdapter().getItemCount() == 0);
    assertTrue(AnniversariesRepository.getInstance().getAnniversariesList().isEmpty());
    assertTrue(alarms.getScheduledAlarms().isEmpty());
  }

  @Test
  public void nextReminderOfYearlyAndMonthlyAnniversaries() {
    LocalDate today = LocalDate.now();
    // yearly, a week's warning: the first warning day still to come
    LocalDate yearly = today.minusYears(3).plusDays(3);
    if (yearly.getMonthValue() == 2 && yearly.getDayOfMonth() == 29) yearly = yearly.plusDays(1);
    LocalDate due = yearly.withYear(today.getYear());
    while (!due.minusDays(7).atTime(9, 0).isAfter(LocalDateTime.now())) due = due.plusYears(1);
    assertEquals(due.minusDays(7).atTime(9, 0), reminder(yearly, "周年", 7));
    // monthly on the 1st: the next 1st at 09:00
    LocalDateTime first = today.withDayOfMonth(1).atTime(9, 0);
    if (!first.isAfter(LocalDateTime.now())) first = first.plusMonths(1);
    assertEquals(first, reminder(today.minusYears(1).withDayOfMonth(1), "月", 0));
  }

  @Test
  public void lunarYearlyReminderOnThe30thFallsOnTheLastDayOfA29DayMonth() {
    // 腊月三十 (lunar 2023-12-30): in a year whose 腊月 has 29 days, on 腊月二十九
    LocalDate today = LocalDate.now();
    int lunarYear = LunarCalendar.solarToLunar(today.getYear(), today.getMonthValue(), today.getDayOfMonth())[0];
    LocalDateTime due = null;
    for (int year = lunarYear; due == null || !due.isAfter(LocalDateTime.now()); year++) {
      int[] solar = LunarCalendar.lunarToSolar(year, 12, Math.min(30, LunarCalendar.daysInMonth(year, 12, false)), false);
      due = LocalDate.of(solar[0], solar[1], solar[2]).atTime(9, 0);
    }
    assertEquals(due, reminder(LocalDate.of(2024, 2, 9), "周年", 0, true));
  }

  private static LocalDateTime reminder(LocalDate date, String period, int earlyDays) {
    return reminder(date, period, earlyDays, false);
  }

  private static LocalDateTime reminder(LocalDate date, String period, int earlyDays, boolean lunar) {
    AnniversariesEntity entity = new AnniversariesEntity();
    entity.setLunar(lunar);
    entity.setAnniversariesTime(date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    entity.setRingTime("09:00");
    entity.setRingPeriod(period);
    entity.setEarlyWarning(earlyDays);
    long at = AnniversaryAlarmHelper.getClosedTimeInMinute(entity);
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(at), ZoneId.systemDefault());
  }

  /** Runs the main looper while the view model's background loads come back, until the list is so. */
  private static void await(BooleanSupplier done) {
    Host.await(done);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }
}
