package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyralin.backend.BackendServer;
import com.cyralin.starfish.ui.alarm.AddAlarmActivity;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.tab_bar.fragment.AlarmFragment;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CacheManager;

/**
 * Once the user has consented, tapping "add alarm" on the alarm tab opens the editor and
 * sends a click report (its payload encoded as the app encodes it) to the statistics server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
  @Test
  public void addAlarmTapIsReported() throws Exception {
    BackendServer backend = new BackendServer().start().pointAppHere();
    boolean consent = CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION");
    try {
      Host.startProviders();
      CacheManager.getInstance().put("CONSENT_AUTHORIZATION", true);
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      AlarmFragment tab = (AlarmFragment) main.getSupportFragmentManager().findFragmentByTag("0");
      long before = clicks(backend);
      tab.binding.btnSort.performClick();
      ShadowLooper.idleMainLooper();
      assertEquals(AddAlarmActivity.class.getName(), Host.awaitStarted(main).getComponent().getClassName());
      for (int i = 0; i < 50 && clicks(backend) == before; i++) {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
      }
      assertTrue(clicks(backend) > before);
    } finally {
      CacheManager.getInstance().put("CONSENT_AUTHORIZATION", consent);
      backend.stop();
    }
  }

  private static long clicks(BackendServer backend) {
    return backend.reports().stream().filter("report/click"::equals).count();
  }
}
