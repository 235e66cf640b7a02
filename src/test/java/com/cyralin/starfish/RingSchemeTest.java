package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.alarm.scheme.RingSchemeActivity;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AlarmClockManagerImpl;

/**
 * The ring scheme screen, opened by the editor's command for it, returns the mode chosen
 * there and the editor saves it with the alarm. No view of the editor's layout is bound to that
 * command (its binding has no ring scheme row), so the test runs the command itself.
 */
@RunWith(RobolectricTestRunner.class)
public class RingSchemeTest {
  @Test
  public void chosenModeComesBackToTheEditorAndIsSaved() throws Exception {
    Host.startProviders();
    AlarmClockManagerImpl.getInstance().clear();
    AddAlarmActivity editor = Host.newAlarmEditor();
    editor.viewModel.deviceCommand.execute();
    Intent open = Host.awaitStarted(editor);
    assertEquals(RingSchemeActivity.class.getName(), open.getComponent().getClassName());

    RingSchemeActivity screen = Robolectric.buildActivity(RingSchemeActivity.class, open).setup().get();
    ((View) Host.withText(screen.getWindow().getDecorView(), "重度唤醒模式").getParent()).performClick();
    ShadowLooper.idleMainLooper();
    screen.binding.ivBack.performClick();
    shadowOf(editor).receiveResult(open, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
    editor.binding.titleBar.atvRight.performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    assertEquals(2, AlarmClockManagerImpl.getInstance().getAlarmClockList().get(0).getRingScheme());
  }
}
