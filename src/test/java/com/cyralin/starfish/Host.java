package com.cyralin.starfish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import razerdp.basepopup.BasePopupInitializer;

/**
 * What a device does around the app that Robolectric leaves out, finding views as a user does, and
 * the alarm editor set to a fixed time.
 */
final class Host {
  private Host() {
  }

  /** Robolectric creates no content provider by itself; the popup library starts itself from its own. */
  static void startProviders() {
    Robolectric.setupContentProvider(BasePopupInitializer.class, "com.github.razerdp.com.cyralin.starfish.BasePopupInitializer");
  }

  /**
   * Runs the main looper while real time passes (the launch timer, ARouter and network replies
   * hand work to other threads) until the activity has started another one.
   */
  static Intent awaitStarted(Activity activity) throws InterruptedException {
    for (int i = 0; i < 50; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next != null) return next;
    }
    throw new AssertionError("nothing started");
  }

  /**
   * The editor for a new alarm, set to 07:00 tomorrow as its date row and time wheels set it. Its
   * own default, the next full hour today, is already past from 23:00.
   */
  static AddAlarmActivity newAlarmEditor() {
    AddAlarmActivity editor = Robolectric.buildActivity(AddAlarmActivity.class).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    long tomorrow = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1);
    editor.viewModel.beginDate.set(new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(tomorrow)));
    editor.viewModel.switchToMorning();
    editor.viewModel.hourText = "07";
    editor.viewModel.minuteText = "00";
    editor.viewModel.onTimeSelected();
    return editor;
  }

  /** The first shown text view whose text is exactly this, or null. */
  static View withText(View root, String text) {
    return find(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
  }

  /** The first view of this type, or null. */
  static <T extends View> T find(View root, Class<T> type) {
    return type.cast(find(root, type::isInstance));
  }

  static View find(View v, Predicate<View> wanted) {
    if (wanted.test(v)) return v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        View hit = find(((ViewGroup) v).getChildAt(i), wanted);
        if (hit != null) return hit;
      }
    }
    return null;
  }
}
