package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.alarmclock.entity.MusicEntity;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.anniversaries.ring.RingActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AlarmClockManagerImpl;

/**
 * The editor's ringtone row opens the ringtone list with the current ringtone; tapping
 * another one comes back to the editor and is saved with the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtoneTest {
  @Test
  public void ringtonePickedFromTheListIsSavedWithTheAlarm() throws Exception {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    AddAlarmActivity editor = Host.newAlarmEditor();
    // the editor loads its ringtone list on a worker thread
    Thread.sleep(500);
    ShadowLooper.idleMainLooper();
    editor.binding.ringToneLayout.performClick();
    Intent open = Host.awaitStarted(editor);
    assertEquals(RingActivity.class.getName(), open.getComponent().getClassName());
    String before = editor.viewModel.ringtoneName.get();

    RingActivity screen = Robolectric.buildActivity(RingActivity.class, open).setup().get();
    ShadowLooper.idleMainLooper();
    RecyclerView list = screen.binding.recyclerView;
    View row = list.getChildAt(2);
    String picked = firstText(row);
    assertNotEquals(before, picked);
    row.performClick();
    ShadowLooper.idleMainLooper();
    screen.binding.ivBack.performClick();
    Intent chosen = shadowOf(screen).getResultIntent();
    assertEquals(picked, ((MusicEntity) chosen.getParcelableExtra("data")).getName());

    shadowOf(editor).receiveResult(open, Activity.RESULT_OK, chosen);
    assertEquals(picked, editor.viewModel.ringtoneName.get());
    editor.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(picked, AlarmClockManagerImpl.getInstance().getAlarmClockList().get(0).getRingtoneName());
  }

  private static String firstText(View v) {
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        String hit = firstText(((ViewGroup) v).getChildAt(i));
        if (hit != null) return hit;
      }
    }
    return null;
  }
}
