package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.alarm.close.CloseWayActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import razerdp.basepopup.BasePopupInitializer;
import unnamed.AlarmClockManagerImpl;

/**
 * J14: from the editor, choosing "shake" as the way to stop the alarm and raising the count on the
 * close-way screen comes back to the editor and is saved with the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseWayTest {
  @Test
  public void shakeChosenWithItsCountIsSavedWithTheAlarm() throws Exception {
    Robolectric.setupContentProvider(BasePopupInitializer.class, "com.github.razerdp.com.cyralin.starfish.BasePopupInitializer");
    AlarmClockManagerImpl.getInstance().clear();
    AddAlarmActivity editor = Robolectric.buildActivity(AddAlarmActivity.class).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    editor.binding.closeWayLayout.performClick();
    Intent open = null;
    for (int i = 0; i < 50 && open == null; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
      open = shadowOf(editor).getNextStartedActivity();
    }
    assertEquals(CloseWayActivity.class.getName(), open.getComponent().getClassName());

    CloseWayActivity screen = Robolectric.buildActivity(CloseWayActivity.class, open).setup().get();
    View root = screen.binding.getRoot();
    View shake = withText(root, "Shake");
    assertFalse(shake.isSelected());
    shake.performClick();
    withText(root, "+").performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(shake.isSelected());
    assertFalse(withText(root, "Default").isSelected());
    assertTrue(withText(root, "40") != null);
    screen.binding.confirmButton.performClick();
    Intent chosen = shadowOf(screen).getResultIntent();

    shadowOf(editor).receiveResult(open, Activity.RESULT_OK, chosen);
    assertEquals("摇动40次", editor.viewModel.closeWayText.get());
    editor.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    AlarmClockEntity saved = AlarmClockManagerImpl.getInstance().getAlarmClockList().get(0);
    assertEquals(1, saved.getCloseWay());
    assertEquals(40, saved.getShakeCount());
  }

  private static View withText(View v, String text) {
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View hit = withText(((ViewGroup) v).getChildAt(i), text);
        if (hit != null) return hit;
      }
    }
    return null;
  }
}
