package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.alarm.repeat.RepeatActivity;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AlarmClockManagerImpl;
import unnamed.RepeatBinding;

/**
 * The editor's repeat row opens the repeat screen with the current rule; picking statutory
 * workdays there comes back to the editor and is saved with the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class RepeatTest {
  @Test
  public void workdaysChosenOnTheRepeatScreenAreSavedWithTheAlarm() throws Exception {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    AddAlarmActivity editor = Host.newAlarmEditor();
    editor.binding.repeatLayout.performClick();
    Intent open = Host.awaitStarted(editor);
    assertEquals(RepeatActivity.class.getName(), open.getComponent().getClassName());
    assertEquals("不重复", open.getStringExtra("data"));

    RepeatActivity screen = Robolectric.buildActivity(RepeatActivity.class, open).setup().get();
    RepeatBinding repeat = screen.binding;
    repeat.rowThursday.performClick();
    repeat.arrowIcon.performClick();
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    Intent chosen = shadowOf(screen).getResultIntent();
    assertEquals("法定工作日", chosen.getStringExtra("data"));

    shadowOf(editor).receiveResult(open, Activity.RESULT_OK, chosen);
    ShadowLooper.idleMainLooper();
    assertEquals("法定工作日", editor.viewModel.repeat.get());
    editor.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    List<AlarmClockEntity> alarms = AlarmClockManagerImpl.getInstance().getAlarmClockList();
    assertEquals(1, alarms.size());
    assertEquals("法定工作日", alarms.get(0).getRepeat());
  }
}
