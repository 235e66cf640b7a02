package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import com.cyralin.alarmclock.activity.AlarmClockActivity;
import com.cyralin.alarmclock.broadcast.AlarmClockBroadcast;
import com.cyralin.alarmclock.fragment.AlarmClockOntimeFragment;
import com.cyralin.alarmclock.service.DaemonService;
import com.cyralin.alarmclock.service.ProtocolService;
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
    Intent fired = shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent();
    while (shadowOf(app).getNextStartedService() != null) {
      // services the start already started
    }
    new AlarmClockBroadcast().onReceive(app, fired);
    Intent service = shadowOf(app).getNextStartedService();
    assertEquals(ProtocolService.class.getName(), service.getComponent().getClassName());

    Robolectric.buildService(ProtocolService.class, service).create().startCommand(0, 1);
    Intent daemon = shadowOf(app).getNextStartedService();
    assertEquals(DaemonService.class.getName(), daemon.getComponent().getClassName());
    Robolectric.buildService(DaemonService.class, daemon).create().startCommand(0, 1);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    Intent ringing = shadowOf(app).getNextStartedActivity();
    assertEquals(AlarmClockActivity.class.getName(), ringing.getComponent().getClassName());
    AlarmClockActivity screen = Robolectric.buildActivity(AlarmClockActivity.class, ringing).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_containers) instanceof AlarmClockOntimeFragment);
  }
}
