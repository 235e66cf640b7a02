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
import android.view.View;
import com.cyralin.alarmclock.activity.AlarmClockActivity;
import com.cyralin.alarmclock.broadcast.AlarmClockBroadcast;
import com.cyralin.alarmclock.fragment.AlarmClockOntimeFragment;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.AnniversariesEntity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.EntitySerializer;

/**
 * A ringing alarm's "remind later" closes the screen and rings again after the gap, counting
 * the nap; countdowns and anniversaries ring without it and keep their unlock.
 */
@RunWith(RobolectricTestRunner.class)
public class SnoozeTest {
  private static final Application APP = RuntimeEnvironment.getApplication();

  @Test
  public void snoozeRingsAgainTenMinutesLaterAndCountsTheNap() {
    Host.startProviders();
    AlarmClockEntity alarm = new AlarmClockEntity();
    alarm.setId(8);
    alarm.setAlarmName("上班");
    AlarmClockActivity screen = Host.ring(alarmFired(1, alarm));

    long tapped = System.currentTimeMillis();
    Host.withText(screen.getWindow().getDecorView(), "稍后提醒").performClick();
    assertTrue(screen.isFinishing());
    ShadowAlarmManager alarms = shadowOf((AlarmManager) APP.getSystemService(Context.ALARM_SERVICE));
    ShadowAlarmManager.ScheduledAlarm again = alarms.getNextScheduledAlarm();
    assertEquals(tapped + TimeUnit.MINUTES.toMillis(10), again.triggerAtTime, 1000);

    AlarmClockActivity next = Host.ring(shadowOf(again.operation).getSavedIntent());
    assertEquals(1, ((AlarmClockOntimeFragment) next.getSupportFragmentManager().findFragmentById(R.id.fragment_containers)).napTimes);
  }

  @Test
  public void countdownsAndAnniversariesRingWithoutSnoozeAndKeepTheirUnlock() {
    Host.startProviders();
    AlarmClockEntity countdown = new AlarmClockEntity();
    countdown.setId(9);
    countdown.setAlarmType(2);
    countdown.setAlarmName("泡面");
    AnniversariesEntity anniversary = new AnniversariesEntity();
    anniversary.setId(10);
    anniversary.setAlarmType(3);
    anniversary.setName("生日");
    for (Intent fired : new Intent[] {alarmFired(2, countdown),
        new Intent(APP, AlarmClockBroadcast.class).putExtra("alarm_repeat_type", 3)
            .putExtra("anniversaries_data", EntitySerializer.toByteArray(anniversary))}) {
      View page = Host.ring(fired).getWindow().getDecorView();
      assertNull(Host.withText(page, "稍后提醒"));
      assertNotNull(Host.find(page, v -> v.getId() == R.id.slide_rail && v.isShown()));
    }
  }

  private static Intent alarmFired(int type, AlarmClockEntity alarm) {
    return new Intent(APP, AlarmClockBroadcast.class)
        .putExtra("alarm_repeat_type", type)
        .putExtra("alarm_clock_data", EntitySerializer.toByteArray(alarm));
  }
}
