package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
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
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The hot-news tab loads a channel when it is shown, from the backend's channel data, with
 * the ad rows empty (no ad fills); it shows a page of 16, a pull up at the end adds the next 16
 * and a pull down puts the next ones on top. A news row opens its article page, which loads the
 * article and shows no ad. The "more news" footer opens the standalone news page.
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
    Host.await(() -> Host.withText(list, "养成规律作息的五个小习惯") != null);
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
  public void techChannelShowsSixteenLoadsSixteenMoreAtTheEndAndAPullDownPutsTheRestOnTop() throws Exception {
    main.binding.navigationBar.getViewList().get(3).performClick();
    HotFragment hot = (HotFragment) main.getSupportFragmentManager().findFragmentByTag("3");
    ShadowLooper.idleMainLooper();
    Host.withText(hot.getView(), "科技").performClick();
    NewsFragment tech = (NewsFragment) hot.mFragments.get(8);
    RecyclerView list = tech.binding.recyclerView;
    // the channel serves 40 items; a page is 16, a pull down 10 (the 8 left here)
    Host.await(() -> titles(tech).size() == 16);
    assertEquals("养成规律作息的五个小习惯", titles(tech).get(0));
    assertTrue(titles(tech).get(15).endsWith("（16）"));

    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    ShadowLooper.idleMainLooper();
    drag(tech.binding.refreshLayout, -1);
    Host.await(() -> titles(tech).size() == 32);
    assertTrue(titles(tech).get(16).endsWith("（17）"));
    assertTrue(titles(tech).get(31).endsWith("（32）"));

    list.scrollToPosition(0);
    ShadowLooper.idleMainLooper();
    drag(tech.binding.refreshLayout, 1);
    Host.await(() -> titles(tech).size() == 40);
    assertTrue(titles(tech).get(0).endsWith("（33）"));
    assertEquals("养成规律作息的五个小习惯", titles(tech).get(8));
  }

  /** The news rows' titles in the channel's list (ad rows have none). */
  private static java.util.List<String> titles(NewsFragment news) {
    java.util.List<String> titles = new java.util.ArrayList<>();
    for (com.cyralin.module.news.model.NewsRes.DataBean row : news.viewModel.newsAdapter.getData()) {
      if (row.getTitle() != null) titles.add(row.getTitle());
    }
    return titles;
  }

  /** A finger drawn down (1) or up (-1) across the view's middle. */
  private static void drag(View view, int direction) {
    float x = view.getWidth() / 2f, from = view.getHeight() / 2f, to = from + direction * view.getHeight() / 3f;
    view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, from, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x, to, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, x, to, 0));
  }

  @Test
  public void moreNewsFooterOpensTheNewsPage() throws Exception {
    NewsFooerHeader footer = new NewsFooerHeader(main, true);
    footer.bottomBgView.performClick();
    Intent open = Host.awaitStarted(main);
    assertEquals(NewsActivity.class.getName(), open.getComponent().getClassName());
    NewsActivity page = Robolectric.buildActivity(NewsActivity.class, open).setup().get();
    Host.await(() -> Host.find(page.getWindow().getDecorView(), RecyclerView.class) != null
        && Host.find(page.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount() > 0);
    page.findViewById(R.id.iv_back).performClick();
    assertTrue(page.isFinishing());
  }

}
