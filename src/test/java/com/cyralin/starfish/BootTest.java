package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.cyralin.alarmclock.service.DaemonService;
import com.cyralin.alarmclock.service.MainProcessService;
import com.cyralin.backend.BackendServer;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.main.MainActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AlarmClockManagerImpl;
import unnamed.CacheManager;
import unnamed.WeatherHolidayUtils;

/**
 * After a reboot the boot broadcast starts keep-alive, whose daemon service restores every
 * alarm that is on. The status bar shows the next alarm, the weather and the lunar date.
 */
@RunWith(RobolectricTestRunner.class)
public class BootTest {
  @Test
  public void bootReArmsEveryAlarmThatIsOn() throws Exception {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    Robolectric.buildActivity(MainActivity.class).setup();
    save("00");
    save("30");
    Application app = RuntimeEnvironment.getApplication();
    AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
    ShadowAlarmManager alarms = shadowOf(alarmManager);
    assertEquals(2, armedAlarms(alarms));
    // a reboot drops every alarm and notification
    for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) alarmManager.cancel(alarm.operation);
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    notifications.cancelAll();
    while (shadowOf(app).getNextStartedService() != null) {
      // services started before the reboot
    }

    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    ShadowLooper.idleMainLooper();
    Intent daemon = null;
    for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
      if (DaemonService.class.getName().equals(started.getComponent().getClassName())) daemon = started;
    }
    assertNotNull(daemon);
    Robolectric.buildService(DaemonService.class, daemon).create().startCommand(0, 1);
    Intent restore = shadowOf(app).getNextStartedService();
    assertEquals(MainProcessService.class.getName(), restore.getComponent().getClassName());
    Robolectric.buildService(MainProcessService.class, restore).create().startCommand(0, 1);
    for (int i = 0; i < 50 && armedAlarms(alarms) < 2; i++) Thread.sleep(100);
    assertEquals(2, armedAlarms(alarms));
    Notification shown = shadowOf(notifications).getNotification(13691);
    assertEquals("07:00", text(shown, R.id.tv_time));
  }

  @Test
  public void notificationShowsTheNextAlarmTheWeatherAndTheLunarDate() throws Exception {
    BackendServer backend = new BackendServer().start().pointAppHere();
    try {
      Host.startProviders();
      AlarmClockManagerImpl.getInstance().clear();
      CacheManager.getInstance().putObject("DATA_NEXT_ALARM_LOG_GENERAL", null);
      CountDownLatch fetched = new CountDownLatch(1);
      WeatherHolidayUtils.getWeatherJson("110000", new WeatherHolidayUtils.WeatherCallback() {
        @Override public void getWeatherSucc(WeatherEntity data, boolean fromCache) { fetched.countDown(); }
        @Override public void getWeatherFail() { }
      });
      for (int i = 0; i < 50 && fetched.getCount() > 0; i++) {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
      }
      Robolectric.buildActivity(MainActivity.class).setup();
      save("30");
    } finally {
      backend.stop();
    }
    Application app = RuntimeEnvironment.getApplication();
    Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(13691);
    assertEquals("07:30", text(shown, R.id.tv_time));
    assertEquals("闹钟", text(shown, R.id.tv_name));
    assertEquals("明天", text(shown, R.id.tv_interval));
    assertTrue(text(shown, R.id.tv_weather).endsWith("°C"));
    String today = new SimpleDateFormat("MM月dd日", Locale.CHINA).format(new Date());
    assertTrue(text(shown, R.id.tv_date).matches(today + " 星期. {2}\\S+"));
  }

  /** Scheduled broadcasts of the saved alarms (each is requested under its alarm's id). */
  private static long armedAlarms(ShadowAlarmManager alarms) {
    Set<Integer> ids = new HashSet<>();
    for (AlarmClockEntity alarm : AlarmClockManagerImpl.getInstance().getAlarmClockList()) ids.add((int) alarm.getId());
    return alarms.getScheduledAlarms().stream().filter(a -> ids.contains(shadowOf(a.operation).getRequestCode())).count();
  }

  private static String text(Notification shown, int id) {
    Application app = RuntimeEnvironment.getApplication();
    View content = shown.contentView.apply(app, new FrameLayout(app));
    return ((TextView) content.findViewById(id)).getText().toString();
  }

  /** Saves an alarm at 07:mm tomorrow, in a second of its own (an alarm's id is its second). */
  private static void save(String minute) throws InterruptedException {
    Thread.sleep(1000 - System.currentTimeMillis() % 1000);
    AddAlarmActivity editor = Host.newAlarmEditor();
    editor.viewModel.minuteText = minute;
    editor.viewModel.onTimeSelected();
    editor.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
  }
}
