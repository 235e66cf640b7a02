package com.cyralin.starfish;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.cyralin.biz_push.service.DemoIntentService;
import com.igexin.sdk.PushManager;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The application registers with the push SDK, whose client id reaches the app's push
 * service; a pass-through message is read for its action, which is only logged, and one that is
 * not JSON is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
  @Test
  public void registersAndLogsATransmittedAction() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    runPushService(app);
    assertTrue(logged("GetuiSdkDemo", "onReceiveClientId -> clientid = "));

    PushManager.getInstance().transmit(app, "{\"action\":\"x\"}".getBytes(StandardCharsets.UTF_8));
    runPushService(app);
    assertTrue(logged("main", "透传消息action:x"));
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void aPayloadThatIsNotJsonCrashesNothing() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
    Throwable[] crash = new Throwable[1];
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
    try {
      PushManager.getInstance().transmit(app, "不是JSON".getBytes(StandardCharsets.UTF_8));
      PushManager.getInstance().transmit(app, "{\"action\":\"y\"}".getBytes(StandardCharsets.UTF_8));
      runPushService(app);
      assertTrue(logged("main", "透传消息action:y"));
      assertNull(crash[0]);
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(before);
    }
  }

  /** Runs the app's push service for each start the SDK asked for, as the device does. */
  private static void runPushService(Application app) {
    for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
      if (DemoIntentService.class.getName().equals(started.getComponent().getClassName())) {
        Robolectric.buildService(DemoIntentService.class, started).create().startCommand(0, 1);
      }
    }
    ShadowLooper.idleMainLooper();
  }

  private static boolean logged(String tag, String start) throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
        if (item.msg.startsWith(start)) return true;
      }
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    return false;
  }
}
