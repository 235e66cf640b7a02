package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.cyralin.starfish.ui.alarm.record.AlarmRecordActivity;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.tab_bar.fragment.AlarmFragment;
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
 * An alarm that rang and was not closed on its ringing screen counts on the alarm tab's
 * record badge and is listed as missed in the alarm record, which then counts as read.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmRecordTest {
  @Test
  public void alarmLeftRingingIsCountedAndListedAsMissed() throws Exception {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    CacheManager.getInstance("DATA_ALARM_LOG").clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Host.newAlarmEditor().binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
    Host.ring(shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent());

    // the app opened again later
    MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    AlarmFragment tab = null;
    for (Fragment f : later.getSupportFragmentManager().getFragments()) if (f instanceof AlarmFragment) tab = (AlarmFragment) f;
    assertEquals(View.VISIBLE, tab.binding.recordNumText.getVisibility());
    assertEquals("1", tab.binding.recordNumText.getText().toString());

    tab.binding.ivAlarmAction.performClick();
    Intent open = Host.awaitStarted(later);
    assertEquals(AlarmRecordActivity.class.getName(), open.getComponent().getClassName());
    AlarmRecordActivity record = Robolectric.buildActivity(AlarmRecordActivity.class, open).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    View list = record.getWindow().getDecorView();
    assertNotNull(Host.withText(list, "闹钟"));
    assertNotNull(Host.withText(list, "错过"));
    assertEquals(View.GONE, tab.binding.recordNumText.getVisibility());
  }
}
