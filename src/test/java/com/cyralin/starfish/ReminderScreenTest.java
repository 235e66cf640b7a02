package com.cyralin.starfish;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import com.cyralin.alarmclock.activity.NotificationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The reminder screen shows only its "响铃弹窗" dialog, whose buttons close it and do nothing
 * else. (Its route is the ringing screen's too; ARouter's table keeps the ringing screen for it.)
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderScreenTest {
  @Test
  public void reminderScreenShowsAnEmptyDialog() {
    Host.startProviders();
    NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class).setup().get();
    Dialog dialog = ShadowDialog.getLatestDialog();
    View shown = dialog.getWindow().getDecorView();
    assertNotNull(Host.withText(shown, "响铃弹窗"));
    assertNotNull(Host.withText(shown, "取消"));

    Host.withText(shown, "确认").performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(dialog.isShowing());
    assertFalse(screen.isFinishing());
    assertNull(shadowOf(screen).getNextStartedActivity());
  }
}
