package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.cyralin.starfish.ui.alarm.gap.RingGapActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.RingGapBindingImpl;

/**
 * Through BaseActivity, the binding and the view model: dragging the re-ring count bar
 * updates the bound count text, and closing hands count and gap back to the alarm editor.
 */
@RunWith(RobolectricTestRunner.class)
public class RingGapTest {
  @Test
  public void draggingTheCountBarShowsAndReturnsTheNewCount() {
    Intent start = new Intent().putExtra("count", 3).putExtra("gap", 10);
    RingGapActivity screen = Robolectric.buildActivity(RingGapActivity.class, start).setup().get();
    RingGapBindingImpl binding = (RingGapBindingImpl) screen.binding;
    ShadowLooper.idleMainLooper();
    assertEquals("3", binding.countText.getText().toString());

    drag(binding.countSeekBar, 0);
    ShadowLooper.idleMainLooper();
    assertEquals("0", binding.countText.getText().toString());
    assertEquals("10", binding.gapText.getText().toString());

    binding.closeView.performClick();
    Intent result = shadowOf(screen).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    assertEquals(0, result.getIntExtra("counts", -1));
    assertEquals(10, result.getIntExtra("gaps", -1));
  }

  private static void drag(View bar, float x) {
    long now = SystemClock.uptimeMillis();
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth(), 1, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 1, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
  }
}
