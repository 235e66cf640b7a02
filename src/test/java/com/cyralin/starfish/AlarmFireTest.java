package com.cyralin.starfish;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import com.cyralin.alarmclock.activity.AlarmClockActivity;
import com.cyralin.alarmclock.fragment.AlarmClockOntimeFragment;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.main.MainActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AlarmClockManagerImpl;

/**
 * J23: when a saved alarm's time comes, its broadcast starts the protocol service, that the daemon
 * service, and that the ringing screen with its alarm page.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmFireTest {
  @Test
  public void armedAlarmRingsThroughTheServiceToTheRingingScreen() {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    Robolectric.buildActivity(MainActivity.class).setup();
    AddAlarmActivity editor = Host.newAlarmEditor();
    editor.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

    Application app = RuntimeEnvironment.getApplication();
    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    AlarmClockActivity screen = Host.ring(shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent());
    assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_containers) instanceof AlarmClockOntimeFragment);
  }
}
