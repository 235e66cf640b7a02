package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.cyralin.backend.BackendServer;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.main.WelcomeActivity;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CacheManager;

/**
 * The splash-ad weights the main screen fetched from the cloud configuration pick the
 * ad network of the next launch; the ad stand-ins never fill, so the launch goes on to the main
 * screen. Changing the weights on the server changes the network on the launch after.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
  private BackendServer backend;
  private int guideVersion;

  @Before
  public void laterRun() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
    guideVersion = CacheManager.getInstance().getInt("GUIDE_PAGE_VERSION", 0);
    CacheManager.getInstance().put("GUIDE_PAGE_VERSION", 2);
  }

  /** The key-value store outlives a test. */
  @After
  public void asBefore() {
    CacheManager.getInstance().putObject("SPLASH_AD", null);
    CacheManager.getInstance().put("GUIDE_PAGE_VERSION", guideVersion);
    backend.stop();
  }

  @Test
  public void serversWeightsPickTheNetworkAndTheMainScreenFollowsTheUnfilledAd() throws Exception {
    assertEquals("AD_CSJ", launchAfterWeights("AD_CSJ"));
    assertEquals("AD_GDT", launchAfterWeights("AD_GDT"));
  }

  /** The server weighs only this network; the main screen runs, then the app is launched again. */
  private String launchAfterWeights(String network) throws Exception {
    backend.setCloudDetail("splash_ad", "[{\"adid\":\"1001\",\"adtype\":\"" + network + "\",\"weight\":\"1\"}]");
    Robolectric.buildActivity(MainActivity.class).setup();
    for (int i = 0; i < 50 && !network.equals(cachedNetwork()); i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    WelcomeActivity launch = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    Intent next = null;
    for (int i = 0; i < 50 && next == null; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      next = shadowOf(launch).getNextStartedActivity();
    }
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    return launch.thisAd.getAdType();
  }

  private static String cachedNetwork() {
    AgreementBean.SplashBean splash = CacheManager.getInstance().getObject("SPLASH_AD", AgreementBean.SplashBean.class);
    return splash == null ? null : splash.getDetail().get(0).getAdtype();
  }
}
