package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import com.cyralin.comm.entity.AlarmClockEntity;
import unnamed.ItemAlarmBinding;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.backend.BackendServer;
import com.cyralin.comm.entity.HolidayData;
import com.cyralin.comm.entity.HolidayEntity;
import com.cyralin.comm.widget.SkinSwitch;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.tab_bar.fragment.AlarmFragment;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.AlarmClockManagerImpl;
import unnamed.CacheManager;

/**
 * A saved alarm shows on the alarm tab with the time left in the header; its row
 * opens it in the editor and its delete button removes it; switching it off cancels it in
 * AlarmManager and the header falls back to the tab's title, and switching a daily alarm back on
 * counts to its next ring; the tab keeps the statutory holidays from the backend for the workday
 * rule.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmTabTest {
  @Test
  public void savedAlarmIsListedAndItsSwitchTurnsItOff() {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    AddAlarmActivity editor = Host.newAlarmEditor();
    editor.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

    View tab = main.findViewById(R.id.rl_fragment);
    RecyclerView list = Host.find(tab, RecyclerView.class);
    assertEquals(1, list.getAdapter().getItemCount());
    assertNotNull(Host.withText(list, "闹钟"));
    assertNotNull(Host.find(tab, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().endsWith("后响铃")));
    ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
    assertNotNull(alarms.getNextScheduledAlarm());

    SkinSwitch onOff = Host.find(list, SkinSwitch.class);
    assertTrue(onOff.isChecked());
    // a finger on the switch: the row only reacts to a pressed switch, not to code setting it
    onOff.setPressed(true);
    onOff.performClick();
    onOff.setPressed(false);
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    assertNull(alarms.getNextScheduledAlarm());
    assertNotNull(Host.withText(tab, "我的闹钟"));
  }

  @Test
  public void dailyAlarmSwitchedBackOnAfterItsTimePassedCountsToItsNextRing() {
    // the editor works out the next ring in China time, where its phones are
    TimeZone zone = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
    try {
      Host.startProviders();
      AlarmClockManagerImpl.getInstance().clear();
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      AddAlarmActivity editor = Host.newAlarmEditor();
      editor.viewModel.repeat.set("每天");
      editor.viewModel.onTimeSelected();
      editor.binding.titleBar.atvRight.performClick();
      ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
      RecyclerView list = Host.find(main.findViewById(R.id.rl_fragment), RecyclerView.class);
      SkinSwitch onOff = Host.find(list, SkinSwitch.class);
      onOff.setPressed(true);
      onOff.performClick();
      onOff.setPressed(false);
      ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

      // days pass while it is off and listed: its ring time is now past
      AlarmFragment tab = (AlarmFragment) main.getSupportFragmentManager().findFragmentByTag("0");
      AlarmClockEntity listed = (AlarmClockEntity) tab.viewModel.alarmItems.get(0).alarmEntity;
      listed.setNextAlarmTime(listed.getNextAlarmTime() - TimeUnit.DAYS.toMillis(2));

      onOff.setPressed(true);
      onOff.performClick();
      onOff.setPressed(false);
      ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
      String toast = ShadowToast.getTextOfLatestToast();
      assertTrue(toast, toast.endsWith("后响铃") && !toast.contains("-"));
      assertTrue(AlarmClockManagerImpl.getInstance().getAlarm(listed.getId()).getNextAlarmTime() > System.currentTimeMillis());
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void rowOpensItsAlarmInTheEditorAndItsDeleteButtonRemovesIt() throws Exception {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    AddAlarmActivity editor = Host.newAlarmEditor();
    editor.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    long id = AlarmClockManagerImpl.getInstance().getAlarmClockList().get(0).getId();
    RecyclerView list = Host.find(main.findViewById(R.id.rl_fragment), RecyclerView.class);
    ItemAlarmBinding row = DataBindingUtil.getBinding(list.getChildAt(0));

    row.container.performClick();
    Intent open = Host.awaitStarted(main);
    assertEquals(AddAlarmActivity.class.getName(), open.getComponent().getClassName());
    assertEquals(id, ((AlarmClockEntity) open.getParcelableExtra("data")).getId());

    row.arrowIcon.performClick();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    assertEquals(0, list.getAdapter().getItemCount());
    assertTrue(AlarmClockManagerImpl.getInstance().getAlarmClockList().isEmpty());
  }

  @Test
  public void alarmTabCachesTheStatutoryHolidaysFromTheBackend() throws Exception {
    BackendServer backend = new BackendServer().start().pointAppHere();
    try {
      Host.startProviders();
      Robolectric.buildActivity(MainActivity.class).setup();
      String newYear = Calendar.getInstance().get(Calendar.YEAR) + "-01-01";
      HolidayEntity.ListBean first = null;
      for (int i = 0; i < 50 && (first == null || !newYear.equals(first.getDate())); i++) {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        HolidayData cached = CacheManager.getInstance().getObject("HOLIDAY_JSON", HolidayData.class);
        if (cached != null) first = cached.getHolidayEntities().get(0).getList().get(0);
      }
      assertEquals(newYear, first.getDate());
      assertEquals("1", first.getStatus());
    } finally {
      backend.stop();
    }
  }
}
