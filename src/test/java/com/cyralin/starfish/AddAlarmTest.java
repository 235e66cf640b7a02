package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.main.MainActivity;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AlarmClockManagerImpl;
import unnamed.CacheManager;

/**
 * A new alarm saved from its screen is stored, the main screen arms it in
 * AlarmManager for its next ring and, the first time, asks for the permissions alarms need (确定
 * asks through the permission library).
 */
@RunWith(RobolectricTestRunner.class)
public class AddAlarmTest {
  @Test
  public void savedAlarmIsStoredArmedAndPromptsForPermissionsOnce() {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    AlarmClockEntity saved = save();
    assertEquals(1, AlarmClockManagerImpl.getInstance().getAlarmClockList().size());
    assertEquals("闹钟", saved.getAlarmName());
    assertTrue(saved.getNextAlarmTime() > System.currentTimeMillis());

    ShadowAlarmManager alarmManager = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
    assertEquals(saved.getNextAlarmTime(), alarmManager.getNextScheduledAlarm().triggerAtTime);

    assertTrue(main.alarmPermissionPop.isShowing());
    main.alarmPermissionPop.getContentView().findViewById(R.id.dialog_newver_cancel).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertTrue(CacheManager.getInstance().getBoolean("WHETHER_TO_PROMPT_FOR_PERMISSION"));
    save();
    assertFalse(main.alarmPermissionPop.isShowing());
  }

  @Test
  public void sureOnThePromptAsksForTheOverlayThroughThePermissionLibrary() throws Exception {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    save();
    main.alarmPermissionPop.getContentView().findViewById(R.id.dialog_newver_sure).performClick();
    Intent next = Host.awaitStarted(main);
    while (next.getComponent() == null) next = Host.awaitStarted(main); // the battery settings first
    assertEquals(BridgeActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void newAlarmOpenedDuringHour23DefaultsToMidnight() {
    TimeZone zone = TimeZone.getDefault();
    // a zone where it is now 23:xx
    int offset = (23 - LocalTime.now(ZoneOffset.UTC).getHour() + 24) % 24;
    TimeZone.setDefault(TimeZone.getTimeZone(offset > 12 ? "GMT-" + (24 - offset) : "GMT+" + offset));
    try {
      Host.startProviders();
      AddAlarmActivity editor = Robolectric.buildActivity(AddAlarmActivity.class).setup().get();
      assertEquals("00:00", editor.viewModel.getAlarmTime());
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  private static AlarmClockEntity save() {
    AddAlarmActivity screen = Host.newAlarmEditor();
    screen.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertTrue(screen.isFinishing());
    List<AlarmClockEntity> alarms = AlarmClockManagerImpl.getInstance().getAlarmClockList();
    return alarms.get(alarms.size() - 1);
  }
}
