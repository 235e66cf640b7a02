package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.cyralin.alarmclock.activity.AlarmClockActivity;
import com.cyralin.alarmclock.broadcast.AlarmClockBroadcast;
import com.cyralin.alarmclock.service.DaemonService;
import com.cyralin.alarmclock.service.ProtocolService;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.hanchao.citypicker.CityPickerActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.bridge.BridgeService;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import razerdp.basepopup.BasePopupInitializer;

/**
 * What a device does around the app that Robolectric leaves out (providers, an alarm going off),
 * finding views as a user does, and the alarm editor set to a fixed time.
 */
final class Host {
  private Host() {
  }

  /**
   * Robolectric creates no content provider by itself; the popup library starts itself from its own.
   * Nor does it bind a service: the permission library's requests bind its bridge service by the
   * action the manifest declares it under.
   */
  static void startProviders() {
    Robolectric.setupContentProvider(BasePopupInitializer.class, "com.github.razerdp.com.cyralin.starfish.BasePopupInitializer");
    Application app = RuntimeEnvironment.getApplication();
    Intent bridge = new Intent(AndPermission.bridgeAction(app, null)).setPackage(app.getPackageName());
    ServiceInfo declared = app.getPackageManager().resolveService(bridge, 0).serviceInfo;
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bridge, new ComponentName(app, declared.name),
        Robolectric.buildService(BridgeService.class, bridge).create().get().onBind(bridge));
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

  /**
   * Delivers an alarm's broadcast as AlarmManager does and follows it as the device does: the
   * protocol service it starts, the daemon service that one starts, and the ringing screen.
   */
  static AlarmClockActivity ring(Intent fired) {
    Application app = RuntimeEnvironment.getApplication();
    while (shadowOf(app).getNextStartedService() != null) {
      // services started before the alarm
    }
    new AlarmClockBroadcast().onReceive(app, fired);
    Intent service = shadowOf(app).getNextStartedService();
    assertEquals(ProtocolService.class.getName(), service.getComponent().getClassName());
    Robolectric.buildService(ProtocolService.class, service).create().startCommand(0, 1);
    Intent daemon = shadowOf(app).getNextStartedService();
    assertEquals(DaemonService.class.getName(), daemon.getComponent().getClassName());
    Robolectric.buildService(DaemonService.class, daemon).create().startCommand(0, 1);
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    Intent ringing = shadowOf(app).getNextStartedActivity();
    assertEquals(AlarmClockActivity.class.getName(), ringing.getComponent().getClassName());
    AlarmClockActivity screen = Robolectric.buildActivity(AlarmClockActivity.class, ringing).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    // the screen's first ring runs on a timer 1 s on, and the daemon service checks 2 s after the
    // ring that the screen came up: both happen in this test, not in a later one
    try {
      Thread.sleep(2100);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    ShadowLooper.idleMainLooper();
    return screen;
  }

  /** Runs the main looper while real time passes (replies come back on other threads) until done. */
  static void await(BooleanSupplier done) {
    for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      ShadowLooper.idleMainLooper();
    }
    assertTrue(done.getAsBoolean());
  }

  /** Picks 北京市 (110000) on the city picker the screen started and hands the result back to it. */
  static void pickBeijing(Activity screen, Intent pick) {
    CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, pick).setup().get();
    View form = picker.getWindow().getDecorView();
    ((EditText) find(form, v -> v instanceof EditText && "city".contentEquals(((EditText) v).getHint()))).setText("北京市");
    ((EditText) find(form, v -> v instanceof EditText && "adcode".contentEquals(((EditText) v).getHint()))).setText("110000");
    find(form, Button.class).performClick();
    shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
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
