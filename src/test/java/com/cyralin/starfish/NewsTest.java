package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.alarmclock.widget.NewsFooerHeader;
import com.cyralin.backend.BackendServer;
import com.cyralin.module.news.fragment.NewsFragment;
import com.cyralin.module.news.view.NewsActivity;
import com.cyralin.starfish.ui.article.HotArticleActivity;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.tab_bar.fragment.HotFragment;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J43: the hot-news tab loads a channel when it is shown, from the backend's channel data, with
 * the ad rows empty (no ad fills). J45: a news row opens its article page, which loads the
 * article and shows no ad. J44: the "more news" footer opens the standalone news page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
  private BackendServer backend;
  private MainActivity main;

  @Before
  public void start() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  @Test
  public void techChannelListsItsNewsAndARowOpensItsArticle() throws Exception {
    main.binding.navigationBar.getViewList().get(3).performClick();
    HotFragment hot = (HotFragment) main.getSupportFragmentManager().findFragmentByTag("3");
    ShadowLooper.idleMainLooper();
    Host.withText(hot.getView(), "科技").performClick();
    RecyclerView list = ((NewsFragment) hot.mFragments.get(8)).binding.recyclerView;
    await(() -> Host.withText(list, "养成规律作息的五个小习惯") != null);
    assertNotNull(Host.withText(list, "睡前少看手机，睡得更香"));
    // an ad row, if the channel has one, stays hidden: no ad fills it
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      assertTrue(row.findViewById(R.id.tv_title) != null || row.getVisibility() == View.GONE || row.getHeight() == 0);
    }

    ((View) Host.withText(list, "养成规律作息的五个小习惯").getParent()).performClick();
    Intent open = Host.awaitStarted(main);
    assertEquals(HotArticleActivity.class.getName(), open.getComponent().getClassName());
    HotArticleActivity article = Robolectric.buildActivity(HotArticleActivity.class, open).setup().get();
    WebView page = Host.find(article.binding.getRoot(), WebView.class);
    assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(backend.baseUrl() + "hx/article.html?id="));
    assertEquals(0, article.binding.adContainer.getChildCount());
  }

  @Test
  public void moreNewsFooterOpensTheNewsPage() throws Exception {
    NewsFooerHeader footer = new NewsFooerHeader(main, true);
    footer.bottomBgView.performClick();
    Intent open = Host.awaitStarted(main);
    assertEquals(NewsActivity.class.getName(), open.getComponent().getClassName());
    NewsActivity page = Robolectric.buildActivity(NewsActivity.class, open).setup().get();
    await(() -> Host.find(page.getWindow().getDecorView(), RecyclerView.class) != null
        && Host.find(page.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount() > 0);
    page.findViewById(R.id.iv_back).performClick();
    assertTrue(page.isFinishing());
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
      Thread.sleep(100);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(done.getAsBoolean());
  }
}
