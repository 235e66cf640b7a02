package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyralin.backend.BackendServer;
import com.cyralin.comm.entity.AdWeightBean;
import com.cyralin.comm.entity.ThisAD;
import com.cyralin.starfish.ui.main.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AdCacheLoader;
import unnamed.AdSelector;
import unnamed.CacheManager;

/**
 * The start keeps the server's feed/article/user-centre ad weights and preloads feed ads from
 * the network they pick; the ad stand-in fills none, so the preload cache stays empty, nothing is
 * reported shown, and each feed slot asks for the server's slot again.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAdTest {
  private BackendServer backend;
  private boolean consent;

  /** The key-value store outlives a test. */
  @After
  public void asBefore() {
    CacheManager.getInstance().put("CONSENT_AUTHORIZATION", consent);
    CacheManager.getInstance().putObject("CLOUD_CONFIG", null);
    backend.stop();
  }

  @Test
  public void serversFeedWeightsArePreloadedAndTheUnfilledPreloadLeavesNoAd() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    backend.setCloudDetail("feed1_newsdetail1_usercenter1",
        "{\"feed1\":[{\"adid\":\"3001\",\"adtype\":\"AD_CSJ\",\"adsubtype\":101,\"weight\":1}],\"newsdetail1\":[],\"usercenter1\":[]}");
    Host.startProviders();
    consent = CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION");
    CacheManager.getInstance().put("CONSENT_AUTHORIZATION", true);
    CacheManager.getInstance().put("PRIVACY_AGREEMENT", backend.baseUrl() + "h5/privacy.html");
    CacheManager.getInstance().put("USER_AGREEMENT", backend.baseUrl() + "h5/user_agreement.html");
    CacheManager.getInstance().putObject("CLOUD_CONFIG", null);
    AdCacheLoader.cache.clear();
    Robolectric.buildActivity(MainActivity.class).setup();
    for (int i = 0; i < 50 && CacheManager.getInstance().getObject("CLOUD_CONFIG", AdWeightBean.class) == null; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    for (int i = 0; i < 10; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }

    ThisAD slot = AdSelector.getFeedAd();
    assertEquals("AD_CSJ", slot.getAdType());
    assertEquals("3001", slot.getAdid());
    assertTrue(AdCacheLoader.cache.isEmpty());
    assertTrue(!backend.reports().contains("report/union"));
  }
}
