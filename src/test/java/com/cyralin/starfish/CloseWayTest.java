package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.alarm.close.CloseWayActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AlarmClockManagerImpl;

/**
 * From the editor, choosing "shake" as the way to stop the alarm and raising the count on the
 * close-way screen comes back to the editor and is saved with the alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class CloseWayTest {
  @Test
  public void shakeChosenWithItsCountIsSavedWithTheAlarm() throws Exception {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    AddAlarmActivity editor = Host.newAlarmEditor();
    editor.binding.closeWayLayout.performClick();
    Intent open = Host.awaitStarted(editor);
    assertEquals(CloseWayActivity.class.getName(), open.getComponent().getClassName());

    CloseWayActivity screen = Robolectric.buildActivity(CloseWayActivity.class, open).setup().get();
    View root = screen.binding.getRoot();
    View shake = Host.withText(root, "摇动手机");
    assertFalse(shake.isSelected());
    shake.performClick();
    Host.withText(root, "+").performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(shake.isSelected());
    assertFalse(Host.withText(root, "默认").isSelected());
    assertTrue(Host.withText(root, "40") != null);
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
}
