package com.cyralin.starfish;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.widget.SkinSwitch;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.main.MainActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AlarmClockManagerImpl;

/**
 * A one-off alarm that rings while the app is open has its switch turned off in the alarm
 * list, through the protocol service's "UpdateSwitch" broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchSyncTest {
  @Test
  public void oneOffAlarmThatRangIsSwitchedOffInTheOpenList() {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Host.newAlarmEditor().binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    RecyclerView list = Host.find(main.findViewById(R.id.rl_fragment), RecyclerView.class);
    assertTrue(Host.find(list, SkinSwitch.class).isChecked());

    // its time comes: the stored ring time is now past, as it is when AlarmManager fires it
    AlarmClockEntity stored = AlarmClockManagerImpl.getInstance().getAlarmClockList().get(0);
    stored.setNextAlarmTime(System.currentTimeMillis() - 1000);
    AlarmClockManagerImpl.getInstance().updateAlarmClock(stored);
    ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
    Host.ring(shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent());
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertFalse(Host.find(list, SkinSwitch.class).isChecked());
  }
}
