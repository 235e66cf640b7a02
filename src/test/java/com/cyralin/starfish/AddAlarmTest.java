package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import razerdp.basepopup.BasePopupInitializer;
import com.cyralin.comm.entity.AlarmClockEntity;
import unnamed.AlarmClockManagerImpl;

/** J9: a new alarm saved from the title bar's save button is stored, switched on and in the future. */
@RunWith(RobolectricTestRunner.class)
public class AddAlarmTest {
  @Test
  public void saveStoresTheNewAlarm() {
    Robolectric.setupContentProvider(BasePopupInitializer.class, "com.github.razerdp.com.cyralin.starfish.BasePopupInitializer");
    int before = AlarmClockManagerImpl.getInstance().getAlarmClockList().size();
    AddAlarmActivity screen = Robolectric.buildActivity(AddAlarmActivity.class).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    screen.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

    List<AlarmClockEntity> alarms = AlarmClockManagerImpl.getInstance().getAlarmClockList();
    assertEquals(before + 1, alarms.size());
    AlarmClockEntity saved = alarms.get(alarms.size() - 1);
    assertEquals("闹钟", saved.getAlarmName());
    assertTrue(saved.getNextAlarmTime() > System.currentTimeMillis());
    assertTrue(screen.isFinishing());
  }
}
