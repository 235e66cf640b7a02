package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.alarm.reminder.IntelligentReminderActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AlarmClockManagerImpl;
import unnamed.CacheManager;
import unnamed.IntelligentReminderBinding;

/**
 * From the editor, switching the rain/snow reminder on and dragging its bar to the end
 * comes back as "bring forward by that many minutes" and is saved with the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartReminderTest {
  @Test
  public void reminderSwitchedOnComesBackToTheEditorAndIsSaved() throws Exception {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    CacheManager.getInstance().put("DATA_INDIVIDUALIZATION_ADDRESS", "101010100");
    AddAlarmActivity editor = Host.newAlarmEditor();
    editor.binding.intelligentReminderLayout.performClick();
    Intent open = Host.awaitStarted(editor);
    assertEquals(IntelligentReminderActivity.class.getName(), open.getComponent().getClassName());

    IntelligentReminderActivity screen = Robolectric.buildActivity(IntelligentReminderActivity.class, open).setup().get();
    IntelligentReminderBinding reminder = (IntelligentReminderBinding) screen.binding;
    reminder.reminderLayout.performClick();
    ShadowLooper.idleMainLooper();
    View bar = reminder.seekBar;
    long now = SystemClock.uptimeMillis();
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth(), 1, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth(), 1, 0));
    reminder.imageView.performClick();
    Intent chosen = shadowOf(screen).getResultIntent();
    int minutes = chosen.getIntExtra("snows", -1);
    assertEquals(reminder.seekBar.getProgress(), minutes);
    assertTrue(minutes > 30);

    shadowOf(editor).receiveResult(open, Activity.RESULT_OK, chosen);
    assertEquals("天气恶劣提前" + minutes + "分钟", editor.viewModel.reminderText.get());
    editor.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(minutes, AlarmClockManagerImpl.getInstance().getAlarmClockList().get(0).getIntelligentReminder());
  }
}
