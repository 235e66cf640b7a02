package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import com.cyralin.alarmclock.activity.ScheduleWindowActivity;
import com.cyralin.alarmclock.broadcast.EnterAlarmReceiver;
import com.cyralin.alarmclock.broadcast.PhoneReceiver;
import com.cyralin.alarmclock.service.DaemonService;
import com.cyralin.alarmclock.service.MainProcessService;
import com.cyralin.comm.entity.LockScreenAd;
import com.fanjun.keeplive.service.LocalService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CacheManager;

/**
 * With the lock-screen schedule on, the screen coming on over the lock screen opens the
 * schedule window and going off closes it; signed out, a configured lock-screen ad shows
 * nothing. A call reaches the phone receiver, which only follows the call state.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenAndCallTest {
  /** The key-value store outlives a test. */
  @After
  public void signedOut() {
    CacheManager.getInstance().put("USERDATA_USERLOGIN_STATE", false);
    CacheManager.getInstance().put("SCHEDULE_LOCK_SCREEN", false);
    CacheManager.getInstance().putObject("LOCK_SCREEN_AD", null);
  }

  @Test
  public void screenOnOpensTheScheduleWindowAndScreenOffClosesIt() throws Exception {
    Host.startProviders();
    Application app = RuntimeEnvironment.getApplication();
    CacheManager.getInstance().put("USERDATA_USERLOGIN_STATE", true);
    CacheManager.getInstance().put("SCHEDULE_LOCK_SCREEN", true);
    shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setinRestrictedInputMode(true);
    // keep-alive's service (started by the application) and the daemon service it keeps running
    Robolectric.buildService(LocalService.class).create().startCommand(0, 1);
    Robolectric.buildService(DaemonService.class).create().startCommand(0, 1);
    drainStarts(app);

    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    runMainProcessService(app);
    Intent window = null;
    for (int i = 0; i < 30 && window == null; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
      window = shadowOf(app).getNextStartedActivity();
    }
    assertEquals(ScheduleWindowActivity.class.getName(), window.getComponent().getClassName());
    Activity shown = Robolectric.buildActivity(ScheduleWindowActivity.class, window).setup().get();

    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    runMainProcessService(app);
    assertTrue(shown.isFinishing());
  }

  /** Signed out, the screen coming on tries the configured lock-screen ad, which shows nothing. */
  @Test
  public void screenOnWithALockScreenAdConfiguredShowsNothing() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    LockScreenAd.DetailBean detail = new LockScreenAd.DetailBean();
    detail.setAd_id("2001");
    detail.setStatus(true);
    detail.setFrequency(30);
    LockScreenAd ad = new LockScreenAd();
    ad.setDetail(detail);
    CacheManager.getInstance().putObject("LOCK_SCREEN_AD", ad);
    Robolectric.buildService(LocalService.class).create().startCommand(0, 1);
    Robolectric.buildService(DaemonService.class).create().startCommand(0, 1);
    drainStarts(app);

    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    runMainProcessService(app);
    Thread.sleep(1000);
    ShadowLooper.idleMainLooper();
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void callReachesThePhoneReceiverWhichOnlyFollowsItsState() {
    Application app = RuntimeEnvironment.getApplication();
    drainStarts(app);
    Intent ringing = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING);
    assertEquals(PhoneReceiver.class, shadowOf(app).getReceiversForIntent(ringing).get(0).getClass());
    app.sendBroadcast(ringing);
    ShadowLooper.idleMainLooper();
    TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    PhoneReceiver receiver = (PhoneReceiver) shadowOf(app).getReceiversForIntent(ringing).get(0);
    assertEquals(receiver.phoneStateListener, shadowOf(phone).getListener());
    shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
    ShadowLooper.idleMainLooper();
    assertNull(shadowOf(app).getNextStartedActivity());
    assertNull(shadowOf(app).getNextStartedService());
  }

  private static void drainStarts(Application app) {
    while (shadowOf(app).getNextStartedService() != null) {
      // services started before
    }
    while (shadowOf(app).getNextStartedActivity() != null) {
      // activities started before
    }
  }

  /** Delivers the pending broadcasts and runs the main-process service they start. */
  private static void runMainProcessService(Application app) {
    ShadowLooper.idleMainLooper();
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(MainProcessService.class.getName(), started.getComponent().getClassName());
    Robolectric.buildService(MainProcessService.class, started).create().startCommand(0, 1);
    ShadowLooper.idleMainLooper();
  }
}
