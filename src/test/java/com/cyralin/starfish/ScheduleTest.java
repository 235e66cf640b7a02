package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.app.KeyguardManager;
import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.PowerManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.cyralin.alarmclock.activity.ScheduleWindowActivity;
import android.app.NotificationManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.alarmclock.broadcast.AlarmClockBroadcast;
import com.cyralin.alarmclock.service.MainProcessService;
import com.cyralin.alarmclock.service.ProtocolService;
import com.cyralin.backend.BackendServer;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.schedule.ScheduleActivity;
import com.cyralin.starfish.ui.tab_bar.activity.CommActivity;
import com.cyralin.starfish.ui.schedule.add.AddScheduleActivity;
import com.google.gson.JsonObject;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CacheManager;
import unnamed.ItemRvScheduleBinding;
import unnamed.SkinThemeManager;

/**
 * A schedule added on the backend from the schedule screen is saved, armed and listed;
 * the more page's 日程 opens today's list and a tapped day lists its own; the calendar marks the days with
 * schedules, a tick marks one done (and it shows done when opened again) and its delete button
 * removes it with its reminder; 添加 starts on the selected day; reminders armed on restore notify
 * when they fire; the lock screen shows the upcoming ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ScheduleTest {
  private BackendServer backend;

  @Before
  public void startBackend() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
    CacheManager.getInstance("DATA_SCHEDULE_LIST").clear();
  }

  @After
  public void stopBackend() {
    backend.stop();
    CacheManager.getInstance().put("USERDATA_USERLOGIN_STATE", false);
    CacheManager.getInstance().put("SCHEDULE_LOCK_SCREEN", false);
  }

  @Test
  public void meetingAddedFromTheScheduleScreenIsSavedArmedAndListed() throws Exception {
    ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
    java.util.Calendar tomorrow = java.util.Calendar.getInstance();
    tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
    schedule.viewModel.selectDay(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH) + 1, tomorrow.get(java.util.Calendar.DAY_OF_MONTH));
    schedule.binding.titleBar.atvRight.performClick();
    Intent open = Host.awaitStarted(schedule);
    assertEquals(AddScheduleActivity.class.getName(), open.getComponent().getClassName());
    AddScheduleActivity add = Robolectric.buildActivity(AddScheduleActivity.class, open).setup().get();
    String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)));
    add.viewModel.title.set("开会");
    add.viewModel.beginTimeText.set(day + "  14:00");
    add.viewModel.endTimeText.set(day + "  15:00");
    add.viewModel.remindSwitch.set(true);
    add.viewModel.remindTimeText.set(day + "  13:50");
    add.viewModel.onSelected(2);
    add.binding.titleBar.atvRight.performClick();
    await(add::isFinishing);

    List<JsonObject> saved = backend.schedules("guest");
    assertEquals(1, saved.size());
    assertEquals("开会", saved.get(0).get("title").getAsString());
    assertEquals("9", saved.get(0).get("priority").getAsString());
    Application app = RuntimeEnvironment.getApplication();
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    long remind = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(day + " 13:50").getTime();
    assertEquals(remind, reminder(alarms).triggerAtTime);

    // the meeting's day, selected, lists it
    RecyclerView list = schedule.binding.recyclerView;
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    ItemRvScheduleBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
    assertEquals("开会", row.titleText.getText().toString());
    assertEquals("14:00", row.timeText.getText().toString());
  }

  @Test
  public void moreItemOpensTodaysSchedulesAndATappedDayListsItsOwn() throws Exception {
    ThemeTest.routeHere();
    // another day of the shown month's grid (weeks from Sunday), its first cell or, when that is today, the second
    java.util.Calendar day = java.util.Calendar.getInstance();
    day.set(java.util.Calendar.DAY_OF_MONTH, 1);
    day.add(java.util.Calendar.DAY_OF_MONTH, 1 - day.get(java.util.Calendar.DAY_OF_WEEK));
    int cell = day.get(java.util.Calendar.DAY_OF_YEAR) == java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_YEAR) ? 1 : 0;
    day.add(java.util.Calendar.DAY_OF_MONTH, cell);
    day.set(java.util.Calendar.HOUR_OF_DAY, 9);
    long other = day.getTimeInMillis() / 1000;
    long now = System.currentTimeMillis() / 1000;
    post("schedule/add", "{\"title\":\"早会\",\"priority\":\"5\",\"remind_switch\":\"0\",\"begin_time\":\"" + now + "\",\"end_time\":\"" + now + "\"}");
    post("schedule/add", "{\"title\":\"体检\",\"priority\":\"5\",\"remind_switch\":\"0\",\"begin_time\":\"" + other + "\",\"end_time\":\"" + (other + 3600) + "\"}");

    Robolectric.buildActivity(MainActivity.class).setup();
    CommActivity more = Robolectric.buildActivity(CommActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    View item = Host.withText(more.getWindow().getDecorView(), "日程");
    while (!item.isClickable()) item = (View) item.getParent();
    item.performClick();
    Application app = RuntimeEnvironment.getApplication();
    await(() -> shadowOf(app).peekNextStartedActivity() != null);
    Intent open = shadowOf(app).getNextStartedActivity();
    assertEquals(ScheduleActivity.class.getName(), open.getComponent().getClassName());
    ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, open).setup().get();
    RecyclerView list = schedule.binding.recyclerView;
    await(() -> "早会".equals(firstTitle(list)));

    // a tap on the other day's cell lists that day's schedule only
    View month = schedule.binding.calendarView.getChildAt(1);
    tap(month, cell, 0);
    await(() -> "体检".equals(firstTitle(list)) && list.getAdapter().getItemCount() == 1);

    // 添加 starts a new one on that day
    schedule.binding.titleBar.atvRight.performClick();
    AddScheduleActivity add = Robolectric.buildActivity(AddScheduleActivity.class, Host.awaitStarted(schedule)).setup().get();
    assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime()) + "  00:00", add.viewModel.beginTimeText.get());
  }

  private static String firstTitle(RecyclerView list) {
    return list.getChildCount() == 0 ? null : ((ItemRvScheduleBinding) DataBindingUtil.getBinding(list.getChildAt(0))).titleText.getText().toString();
  }

  @Test
  public void calendarMarksTodaysScheduleWhichATickMarksDoneAndDeleteRemoves() throws Exception {
    long begin = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())).getTime() / 1000 + 60;
    post("schedule/add", "{\"title\":\"早会\",\"priority\":\"5\",\"remind_switch\":\"0\",\"begin_time\":\"" + begin
        + "\",\"end_time\":\"" + (begin + 1800) + "\"}");
    ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
    RecyclerView list = schedule.binding.recyclerView;
    await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

    // one small dot, under today's cell, among the day circles of the month's grid
    View month = schedule.binding.calendarView.getChildAt(1);
    await(() -> dots(month) == 1);
    assertEquals(1, dots(month));

    ItemRvScheduleBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
    assertEquals("早会", row.titleText.getText().toString());
    row.statusImage.performClick();
    await(() -> "1".equals(backend.schedules("guest").get(0).get("is_accomplish").getAsString()));
    // opened again, it shows done
    RecyclerView again = Robolectric.buildActivity(ScheduleActivity.class).setup().get().binding.recyclerView;
    await(() -> again.getChildCount() == 1);
    int done = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color7"));
    assertEquals(done, ((ItemRvScheduleBinding) DataBindingUtil.getBinding(again.getChildAt(0))).titleText.getCurrentTextColor());
    row.deleteText.performClick();
    await(() -> list.getAdapter().getItemCount() == 0);
    assertTrue(backend.schedules("guest").isEmpty());
  }


  @Test
  public void weekBarMarksTheTappedDaysWeekDayAndADragUpOnTheListShowsItsWeek() throws Exception {
    long begin = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())).getTime() / 1000 + 60;
    post("schedule/add", "{\"title\":\"早会\",\"priority\":\"5\",\"remind_switch\":\"0\",\"begin_time\":\"" + begin
        + "\",\"end_time\":\"" + (begin + 1800) + "\"}");
    ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
    ViewGroup bar = (ViewGroup) schedule.binding.calendarView.getChildAt(0);
    View month = schedule.binding.calendarView.getChildAt(1), week = schedule.binding.calendarView.getChildAt(2);
    StringBuilder labels = new StringBuilder();
    for (int i = 0; i < bar.getChildCount(); i++) labels.append(((TextView) bar.getChildAt(i)).getText());
    assertEquals("日一二三四五六", labels.toString());
    RecyclerView list = schedule.binding.recyclerView;
    await(() -> "早会".equals(firstTitle(list)) && dots(month) == 1);

    // the next cell of today's week row in the month: its week day is marked and its (empty) day listed
    java.util.Calendar today = java.util.Calendar.getInstance();
    int column = today.get(java.util.Calendar.DAY_OF_WEEK) - 1, other = (column + 1) % 7;
    java.util.Calendar first = (java.util.Calendar) today.clone();
    first.set(java.util.Calendar.DAY_OF_MONTH, 1);
    int row = (today.get(java.util.Calendar.DAY_OF_MONTH) + first.get(java.util.Calendar.DAY_OF_WEEK) - 2) / 7;
    tap(month, other, row);
    assertTrue(bar.getChildAt(other).isSelected() && !bar.getChildAt(column).isSelected());
    await(() -> list.getAdapter().getItemCount() == 0);

    // a drag up on the list shows that week, today's dot in it; a tap on today there lists today's
    drag(schedule.binding.calendarLayout, list, -200);
    await(() -> month.getVisibility() == View.GONE && week.getWidth() > 0);
    assertEquals(1, dots(week));
    tap(week, column, 0);
    await(() -> "早会".equals(firstTitle(list)));
    drag(schedule.binding.calendarLayout, list, 200);
    assertEquals(View.VISIBLE, month.getVisibility());
    assertEquals(View.GONE, week.getVisibility());
  }

  private static void tap(View days, int column, int row) {
    float x = (column + 0.5f) * days.getWidth() / 7, y = (row + 0.5f) * 56 * days.getResources().getDisplayMetrics().density;
    days.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    days.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
  }

  /** A finger on the list moving by dy dp, through the calendar layout around it. */
  private static void drag(ViewGroup layout, View list, int dy) {
    float y = list.getTop() + 10, step = dy * list.getResources().getDisplayMetrics().density / 10;
    layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
    for (int i = 1; i <= 10; i++) layout.dispatchTouchEvent(MotionEvent.obtain(0, i * 16, MotionEvent.ACTION_MOVE, 10, y + step * i, 0));
    layout.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_UP, 10, y + step * 10, 0));
  }

  @Test
  public void deletingAScheduleCancelsItsReminder() throws Exception {
    RecyclerView list = listedMeetingWithItsReminder();
    ((ItemRvScheduleBinding) DataBindingUtil.getBinding(list.getChildAt(0))).deleteText.performClick();
    await(() -> reminder(alarms()) == null);
  }

  @Test
  public void reminderSwitchedOffInTheEditorIsCancelled() throws Exception {
    ThemeTest.routeHere();
    RecyclerView list = listedMeetingWithItsReminder();
    list.getChildAt(0).performClick();
    Application app = RuntimeEnvironment.getApplication();
    await(() -> shadowOf(app).peekNextStartedActivity() != null);
    AddScheduleActivity edit = Robolectric.buildActivity(AddScheduleActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    edit.viewModel.remindSwitch.set(false);
    edit.binding.titleBar.atvRight.performClick();
    await(edit::isFinishing);
    assertNull(reminder(alarms()));
  }

  /** A meeting on the server two minutes ahead, its reminder armed as a restore arms it, listed on the schedule screen. */
  private RecyclerView listedMeetingWithItsReminder() throws Exception {
    long begin = System.currentTimeMillis() / 1000 + 120;
    post("schedule/add", "{\"title\":\"开会\",\"priority\":\"9\",\"remind_switch\":\"1\",\"is_accomplish\":\"0\",\"begin_time\":\"" + begin
        + "\",\"end_time\":\"" + (begin + 3600) + "\",\"remind_moment\":\"" + (begin - 60) + "\"}");
    Application app = RuntimeEnvironment.getApplication();
    Intent restore = new Intent(app, MainProcessService.class).putExtra(MainProcessService.restartBehaviorKey, MainProcessService.restoreAlarmAction);
    Robolectric.buildService(MainProcessService.class, restore).create().startCommand(0, 1);
    await(() -> reminder(alarms()) != null);
    RecyclerView list = Robolectric.buildActivity(ScheduleActivity.class).setup().get().binding.recyclerView;
    await(() -> list.getChildCount() == 1);
    return list;
  }

  private static ShadowAlarmManager alarms() {
    return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
  }

  @Test
  public void restoredReminderNotifiesTheMeetingWhenItFires() throws Exception {
    // today's meeting, its reminder still ahead, after one of today's without a reminder
    long begin = System.currentTimeMillis() / 1000;
    post("schedule/add", "{\"title\":\"早会\",\"priority\":\"5\",\"remind_switch\":\"0\",\"begin_time\":\"" + begin
        + "\",\"end_time\":\"" + (begin + 1800) + "\"}");
    post("schedule/add", "{\"title\":\"开会\",\"priority\":\"9\",\"remind_switch\":\"1\",\"begin_time\":\"" + begin
        + "\",\"end_time\":\"" + (begin + 3600) + "\",\"remind_moment\":\"" + (begin + 600) + "\"}");
    Application app = RuntimeEnvironment.getApplication();
    Intent restore = new Intent(app, MainProcessService.class).putExtra(MainProcessService.restartBehaviorKey, MainProcessService.restoreAlarmAction);
    Robolectric.buildService(MainProcessService.class, restore).create().startCommand(0, 1);
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    await(() -> reminder(alarms) != null);
    ShadowAlarmManager.ScheduledAlarm armed = reminder(alarms);
    assertEquals((begin + 600) * 1000, armed.triggerAtTime);

    while (shadowOf(app).getNextStartedService() != null) {
      // services started before the reminder
    }
    new AlarmClockBroadcast().onReceive(app, shadowOf(armed.operation).getSavedIntent());
    Robolectric.buildService(ProtocolService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification shown = shadowOf(notifications).getAllNotifications().stream()
        .filter(n -> "开会".equals(String.valueOf(shadowOf(n).getContentTitle()))).findFirst().get();
    assertEquals(new SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA).format(new Date(begin * 1000)), shadowOf(shown).getContentText().toString());
  }

  @Test
  public void lockScreenShowsTodaysUpcomingSchedulesAndASlideClosesIt() throws Exception {
    CacheManager.getInstance().put("USERDATA_USERLOGIN_STATE", true);
    CacheManager.getInstance().put("SCHEDULE_LOCK_SCREEN", true);
    // today's, under way until an hour from now
    long begin = System.currentTimeMillis() / 1000;
    post("schedule/add", "{\"title\":\"开会\",\"priority\":\"9\",\"remind_switch\":\"1\",\"begin_time\":\"" + begin
        + "\",\"end_time\":\"" + (begin + 3600) + "\",\"remind_moment\":\"" + (begin - 600) + "\"}");
    Application app = RuntimeEnvironment.getApplication();
    shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(true);
    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
    Intent power = new Intent(app, MainProcessService.class).putExtra(MainProcessService.restartBehaviorKey, MainProcessService.startLockScreenAction);
    Robolectric.buildService(MainProcessService.class, power).create().startCommand(0, 1);
    await(() -> shadowOf(app).peekNextStartedActivity() != null);
    Intent shown = shadowOf(app).getNextStartedActivity();
    assertEquals(ScheduleWindowActivity.class.getName(), shown.getComponent().getClassName());
    ScheduleWindowActivity window = Robolectric.buildActivity(ScheduleWindowActivity.class, shown).setup().get();
    await(() -> Host.withText(window.getWindow().getDecorView(), "开会") != null);
    assertEquals(View.GONE, window.binding.titleText.getVisibility());

    // a tap on the row opens the schedule screen
    ThemeTest.routeHere();
    View row = Host.withText(window.getWindow().getDecorView(), "开会");
    while (!row.hasOnClickListeners()) row = (View) row.getParent();
    row.performClick();
    await(() -> shadowOf(app).peekNextStartedActivity() != null);
    assertEquals(ScheduleActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

    View slide = window.binding.pagerLayout;
    int height = slide.getHeight();
    slide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, height - 1, 0));
    slide.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, 1, 0));
    slide.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 1, 0));
    assertTrue(window.isFinishing());

    // the My tab's preview shows the window's title
    Intent preview = new Intent(app, ScheduleWindowActivity.class).putExtra("SCHEDULE_PREVIEW", true);
    assertEquals(View.VISIBLE, Robolectric.buildActivity(ScheduleWindowActivity.class, preview).setup().get().binding.titleText.getVisibility());
  }

  /** The armed schedule reminder (alarm type 6), or null; restoring also arms other tests' alarms. */
  private static ShadowAlarmManager.ScheduledAlarm reminder(ShadowAlarmManager alarms) {
    return alarms.getScheduledAlarms().stream()
        .filter(a -> shadowOf(a.operation).getSavedIntent().getIntExtra("alarm_repeat_type", 0) == 6).findFirst().orElse(null);
  }

  /** A call the app makes to the backend, made here to hold a schedule already on the server. */
  private void post(String path, String json) throws Exception {
    HttpURLConnection call = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
    call.setDoOutput(true);
    call.setRequestProperty("Content-Type", "application/json; charset=utf-8");
    call.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
    assertEquals(200, call.getResponseCode());
  }

  /** The small dots the month's grid draws (the day marks), among its day circles. */
  private static int dots(View month) {
    float dot = 4 * month.getResources().getDisplayMetrics().density;
    int[] dots = {0};
    month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)) {
      @Override
      public void drawCircle(float cx, float cy, float radius, Paint paint) {
        dots[0] += radius < dot ? 1 : 0;
      }
    });
    return dots[0];
  }

  private static void await(BooleanSupplier done) {
    Host.await(done);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
  }
}
