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
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.alarmclock.activity.AlarmClockActivity;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.timer.TimerActivity;
import com.cyralin.starfish.ui.timer.template.TemplateActivity;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AlarmClockManagerImpl;

/** A countdown set from the 泡面 template is saved, listed, armed for 3 minutes on and rings "时间到了". */
@RunWith(RobolectricTestRunner.class)
public class CountdownTest {
  @Test
  public void templateCountdownIsArmedAndRingsTimeUp() throws Exception {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TimerActivity timer = Robolectric.buildActivity(TimerActivity.class).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

    timer.binding.templateView.performClick();
    Intent open = Host.awaitStarted(timer);
    assertEquals(TemplateActivity.class.getName(), open.getComponent().getClassName());
    TemplateActivity template = Robolectric.buildActivity(TemplateActivity.class, open).setup().get();
    ((View) Host.withText(template.getWindow().getDecorView(), "泡面").getParent()).performClick();
    template.binding.closeButton.performClick();
    assertTrue(template.isFinishing());
    shadowOf(timer).receiveResult(open, Activity.RESULT_OK, shadowOf(template).getResultIntent());

    timer.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertTrue(timer.isFinishing());
    AlarmClockEntity saved = AlarmClockManagerImpl.getInstance().getAlarmClockList().get(0);
    assertEquals("泡面", saved.getAlarmName());
    assertEquals(3, saved.getMinute());
    assertEquals(180, (saved.getNextAlarmTime() - System.currentTimeMillis()) / 1000.0, 5);
    ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
    ShadowAlarmManager.ScheduledAlarm armed = alarms.getNextScheduledAlarm();
    assertEquals(saved.getNextAlarmTime(), armed.triggerAtTime);

    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertNotNull(Host.withText(Host.find(main.findViewById(R.id.rl_fragment), RecyclerView.class), "泡面"));

    AlarmClockActivity ringing = Host.ring(shadowOf(armed.operation).getSavedIntent());
    assertNotNull(Host.withText(ringing.getWindow().getDecorView(), "泡面时间到了"));
  }

  @Test
  public void overdueCountdownIsDroppedWhenItWasOnAndKeptWhenOff() {
    AlarmClockManagerImpl manager = AlarmClockManagerImpl.getInstance();
    manager.clear();
    for (int id = 1; id <= 2; id++) {
      AlarmClockEntity countdown = new AlarmClockEntity();
      countdown.setId(id);
      countdown.setAlarmType(2);
      countdown.setAlarmName("倒计时" + id);
      countdown.setOnOff(id == 1);
      countdown.setNextAlarmTime(System.currentTimeMillis() - 60_000);
      manager.saveAlarmClock(countdown);
    }
    List<AlarmClockEntity> left = manager.getAlarmClockList();
    assertEquals(1, left.size());
    assertEquals("倒计时2", left.get(0).getAlarmName());
    assertEquals(1, manager.getAlarmClockList().size());
  }
}
