package com.cyralin.starfish;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import com.cyralin.alarmclock.activity.AlarmClockActivity;
import com.cyralin.alarmclock.broadcast.AlarmClockBroadcast;
import com.cyralin.alarmclock.fragment.AlarmClockOntimeFragment;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.RepeatBean;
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
import unnamed.EntitySerializer;

/**
 * When a saved alarm's time comes, its broadcast starts the protocol service, that the daemon
 * service, and that the ringing screen with its alarm page; a repeating alarm is armed again for
 * its next ring.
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

  @Test
  public void intervalAlarmStartedLongAgoIsArmedAgainWhenItRings() {
    Host.startProviders();
    AlarmClockEntity alarm = new AlarmClockEntity();
    alarm.setId(11);
    alarm.setAlarmName("喝水");
    RepeatBean everyMinute = new RepeatBean();
    everyMinute.setType(2);
    everyMinute.setInterval(1);
    alarm.setRepeatBean(everyMinute);
    alarm.setGapStartTime(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(100));
    Application app = RuntimeEnvironment.getApplication();
    Host.ring(new Intent(app, AlarmClockBroadcast.class).putExtra("alarm_repeat_type", 1)
        .putExtra("alarm_clock_data", EntitySerializer.toByteArray(alarm)));

    ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    long next = 0;
    for (ShadowAlarmManager.ScheduledAlarm armed : alarms.getScheduledAlarms()) {
      if (shadowOf(armed.operation).getRequestCode() == 11) next = armed.triggerAtTime;
    }
    assertTrue(next > System.currentTimeMillis() && next <= System.currentTimeMillis() + 60_000L);
  }
}
