package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import com.cyralin.alarmclock.entity.Constellation;
import com.cyralin.backend.BackendServer;
import com.cyralin.starfish.ui.article.HotArticleActivity;
import com.cyralin.starfish.ui.dream.DreamActivity;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.tab_bar.activity.CommActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CacheManager;
import unnamed.DateUtil;

/**
 * The more page's 星座 item opens today's sign's fortune in the article page; the sign follows
 * the date's boundaries. A dream search lists the matching dreams, keeps the word in the
 * history, and a result opens its explanation.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckAndDreamTest {
  private BackendServer backend;
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void start() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  @Test
  public void moreItemOpensTodaysFortune() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    CommActivity more = Robolectric.buildActivity(CommActivity.class).setup().get();
    ShadowLooper.idleMainLooper();
    tap(Host.withText(more.getWindow().getDecorView(), "星座运势"));
    HotArticleActivity article = openArticle();
    String url = shadowOf(Host.find(article.binding.getRoot(), WebView.class)).getLastLoadedUrl();
    assertTrue(url, url.startsWith("http://horoscope.example/fortune.html?has_ad="));
    assertTrue(url, url.endsWith("#" + DateUtil.getConstellation().getPingying()));
  }

  @Test
  public void signsChangeOnTheirFirstDay() {
    assertEquals(Constellation.SHUANGZI, DateUtil.getConstellation("2025-06-01"));
    assertEquals(Constellation.SHESHOU, DateUtil.getConstellation("2025-12-21"));
    assertEquals(Constellation.SHUIPING, DateUtil.getConstellation("2025-01-20"));
    assertEquals(Constellation.MOJIE, DateUtil.getConstellation("2025-01-19"));
    assertEquals(Constellation.MOJIE, DateUtil.getConstellation("2025-12-22"));
  }

  @Test
  public void dreamSearchListsResultsKeepsTheWordAndOpensAnExplanation() throws Exception {
    CacheManager.getInstance().put("DREAM_SEARCH_HISTORY", "");
    DreamActivity dreams = Robolectric.buildActivity(DreamActivity.class).setup().get();
    View root = dreams.binding.getRoot();
    dreams.binding.searchInput.setText("蛇");
    dreams.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Host.await(() -> dreams.binding.recyclerView.getAdapter() != null && dreams.binding.recyclerView.getAdapter().getItemCount() > 0);
    assertTrue(dreams.viewModel.showResult.get());
    View first = dreams.binding.recyclerView.getChildAt(0);
    assertTrue(Host.find(first, v -> v instanceof android.widget.TextView
        && ((android.widget.TextView) v).getText().toString().contains("蛇")) != null);
    assertEquals("蛇", dreams.viewModel.historyItems.get(0).word.get());

    first.performClick();
    HotArticleActivity article = openArticle();
    dreams.binding.searchInput.setText("没有这个梦");
    dreams.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Host.await(() -> dreams.viewModel.showEmpty.get());
    String url = shadowOf(Host.find(article.binding.getRoot(), WebView.class)).getLastLoadedUrl();
    assertTrue(url, url.contains("explainDreams.html?title="));
  }

  /** Follows the article page the app started (from the application or an activity). */
  private HotArticleActivity openArticle() throws InterruptedException {
    Intent open = null;
    for (int i = 0; i < 50 && open == null; i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
      open = shadowOf(app).getNextStartedActivity();
      if (open != null && !HotArticleActivity.class.getName().equals(open.getComponent().getClassName())) open = null;
    }
    assertNotNull(open);
    return Robolectric.buildActivity(HotArticleActivity.class, open).setup().get();
  }

  /** Taps the view, or the nearest one around it that takes taps. */
  private static void tap(View view) {
    while (!view.hasOnClickListeners()) {
      view = (View) view.getParent();
    }
    view.performClick();
  }

}
