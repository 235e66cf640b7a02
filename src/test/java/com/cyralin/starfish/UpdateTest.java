package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.PopupWindow;
import com.cyralin.backend.BackendServer;
import com.cyralin.comm.service.DownAPKService;
import com.cyralin.starfish.ui.main.MainActivity;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.CacheManager;

/**
 * The server offers 2.1.0 (code 70); the start shows the update popup, its update button
 * downloads the package in the background and keeps it for that version. The installer opens only
 * for a package signed as this app; the stand-in's package is not, so it is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
  private BackendServer backend;
  private boolean consent;

  /** The key-value store outlives a test. */
  @After
  public void asBefore() {
    CacheManager.getInstance().put("CONSENT_AUTHORIZATION", consent);
    backend.stop();
  }

  @Test
  public void offeredUpdateIsDownloadedAndOnlyASignedPackageInstalled() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    backend.offerAppVersion(70, "2.1.0", false);
    Host.startProviders();
    Application app = RuntimeEnvironment.getApplication();
    consent = CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION");
    CacheManager.getInstance().put("CONSENT_AUTHORIZATION", true);
    CacheManager.getInstance().put("PRIVACY_AGREEMENT", backend.baseUrl() + "h5/privacy.html");
    CacheManager.getInstance().put("USER_AGREEMENT", backend.baseUrl() + "h5/user_agreement.html");
    CacheManager.getInstance().put("DOWNLOAD_INSTALL_VERSION_CODE", 0);
    Robolectric.buildActivity(MainActivity.class).setup();
    Host.await(() -> popup(app) != null && Host.withText(popup(app).getContentView(), "新版本升级2.1.0") != null);
    while (shadowOf(app).getNextStartedService() != null) {
      // services the start asked for
    }

    PopupWindow offer = popup(app);
    offer.getContentView().findViewById(R.id.gb_update_confirm_layout).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(offer.getContentView().findViewById(R.id.pop_progress_layout).isShown());
    Intent download = shadowOf(app).getNextStartedService();
    assertEquals(DownAPKService.class.getName(), download.getComponent().getClassName());
    DownAPKService service = Robolectric.buildService(DownAPKService.class, download).create().startCommand(0, 1).get();
    Host.await(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(70, CacheManager.getInstance().getInt("DOWNLOAD_INSTALL_VERSION_CODE", 0));
    assertFalse(new File(service.apkDir + CacheManager.getInstance().getString("DOWNLOAD_LOCAL_URL")).exists());
    assertNull(shadowOf(app).getNextStartedActivity());
  }

  @Test
  public void aFailedDownloadClosesTheProgressAndStopsTheService() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    backend.offerAppVersion(70, "2.1.0", false);
    Host.startProviders();
    Application app = RuntimeEnvironment.getApplication();
    consent = CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION");
    CacheManager.getInstance().put("CONSENT_AUTHORIZATION", true);
    CacheManager.getInstance().put("PRIVACY_AGREEMENT", backend.baseUrl() + "h5/privacy.html");
    CacheManager.getInstance().put("USER_AGREEMENT", backend.baseUrl() + "h5/user_agreement.html");
    Robolectric.buildActivity(MainActivity.class).setup();
    Host.await(() -> popup(app) != null && Host.withText(popup(app).getContentView(), "新版本升级2.1.0") != null);
    while (shadowOf(app).getNextStartedService() != null) {
      // services the start asked for
    }

    PopupWindow offer = popup(app);
    offer.getContentView().findViewById(R.id.gb_update_confirm_layout).performClick();
    ShadowLooper.idleMainLooper();
    Intent download = shadowOf(app).getNextStartedService();
    // the network goes away before the package comes
    backend.stop();
    DownAPKService service = Robolectric.buildService(DownAPKService.class, download).create().startCommand(0, 1).get();
    Host.await(() -> shadowOf(service).isStoppedBySelf() && !offer.isShowing());
  }

  private static PopupWindow popup(Application app) {
    return shadowOf(app).getLatestPopupWindow();
  }

}
