package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.cyralin.backend.BackendServer;
import com.cyralin.starfish.news.UserGuidanceActivity;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.main.WelcomeActivity;
import com.cyralin.starfish.ui.tab_bar.activity.CommActivity;
import com.cyralin.starfish.ui.tab_bar.fragment.MyDataFragment;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CacheManager;
import unnamed.PrivacyDialog;

/**
 * The launch screen, the first-run guide, the main screen's tabs (the hot tab as
 * the cloud config says, a tapped tab's report), consent, the rating prompt and the "more" button.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private BackendServer backend;

  @Before
  public void startBackend() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  @Test
  public void firstLaunchShowsTheGuideOnceAndTheGuideLeadsToTheMainScreen() throws Exception {
    Intent next = Host.awaitStarted(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
    assertEquals(UserGuidanceActivity.class.getName(), next.getComponent().getClassName());

    UserGuidanceActivity guide = Robolectric.buildActivity(UserGuidanceActivity.class, next).setup().get();
    ViewPager pager = guide.binding.viewPager;
    pager.setCurrentItem(2, false);
    ShadowLooper.idleMainLooper();
    for (int i = 0; i < pager.getChildCount(); i++) {
      if (pager.getChildAt(i).getLeft() == pager.getScrollX()) pager.getChildAt(i).performClick();
    }
    assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

    next = Host.awaitStarted(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void mainScreenSwitchesToTheTabThatIsTapped() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    View mine = Host.withText(main.getWindow().getDecorView(), "我的");
    assertNotNull(mine);
    ((View) mine.getParent()).performClick();
    ShadowLooper.idleMainLooper();
    Fragment tab = main.getSupportFragmentManager().findFragmentByTag("4");
    assertTrue(tab instanceof MyDataFragment);
    assertTrue(tab.isVisible());
    assertTrue(main.getSupportFragmentManager().findFragmentByTag("0").isHidden());
  }

  @Test
  public void hotTabHidesWhileTheCloudSaysShowNewsAndATappedTabNamesItsReports() {
    backend.setCloudDetail("androidsh", "{\"show_news\":true}");
    CacheManager.getInstance().put("CONSENT_AUTHORIZATION", true);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Host.await(() -> !CacheManager.getInstance().getString("USER_HELP", "").isEmpty());
    assertNull(Host.withText(main.getWindow().getDecorView(), "今日热点"));
    ((View) Host.withText(main.getWindow().getDecorView(), "纪念日").getParent()).performClick();
    assertEquals("jnr_show", main.fragmentReportTag);
  }

  @Test
  public void firstRunAsksForConsentAndAgreeingStoresTheCloudAgreements() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Dialog consent = null;
    for (int i = 0; i < 50 && consent == null; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
      consent = ShadowDialog.getLatestDialog();
    }
    assertTrue(consent instanceof PrivacyDialog && consent.isShowing());
    Host.withText(consent.getWindow().getDecorView(), "同意").performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION"));
    assertTrue(CacheManager.getInstance().getString("PRIVACY_AGREEMENT", "").endsWith("h5/privacy.html"));
    assertTrue(!consent.isShowing());
  }

  @Test
  public void laterRunFourDaysAfterInstallAsksForARating() throws Exception {
    CacheManager.getInstance().put("CONSENT_AUTHORIZATION", true);
    CacheManager.getInstance().put("PRIVACY_AGREEMENT", backend.baseUrl() + "h5/privacy.html");
    CacheManager.getInstance().put("USER_AGREEMENT", backend.baseUrl() + "h5/user_agreement.html");
    CacheManager.getInstance().put("ONE_ONAPP_TIME", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4));
    Robolectric.buildActivity(MainActivity.class).setup();
    PopupWindow rating = null;
    for (int i = 0; i < 50 && rating == null; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
      rating = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
    assertTrue(rating != null && rating.isShowing());
    assertNotNull(rating.getContentView().findViewById(R.id.to_market));
  }

  @Test
  public void floatingButtonOpensTheMorePage() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    main.getWindow().getDecorView().findViewById(2131296564).performClick();
    assertEquals(CommActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }
}
