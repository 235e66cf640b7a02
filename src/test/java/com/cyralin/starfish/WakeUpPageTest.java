package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cyralin.alarmclock.activity.UnlockCompleteActivity;
import com.cyralin.alarmclock.fragment.UnlockNewsFragment;
import com.cyralin.alarmclock.view.UnlockCompleteViewModel;
import com.cyralin.alarmclock.widget.TodayLuckHeader;
import com.cyralin.backend.BackendServer;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.comm.widget.expandable.FoldableTextView;
import com.cyralin.module.news.model.NewsRes;
import com.cyralin.starfish.ui.main.MainActivity;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.WeatherHolidayUtils;

/**
 * The wake-up page after an alarm is closed shows the day (date, lunar date, 宜/忌), the
 * cached weather, today's luck turned to the user's sign (a card's summary opens that card's sign's
 * fortune), dream hot words and the news (ad rows only where a feed ad is configured: the backend
 * stand-in configures none); its close button goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WakeUpPageTest {
  @Test
  public void wakeUpPageShowsTheDayAndGoesOnToTheMainScreen() throws Exception {
    BackendServer backend = new BackendServer().start().pointAppHere();
    try {
      Host.startProviders();
      AtomicBoolean weather = new AtomicBoolean();
      WeatherHolidayUtils.getWeatherJson("440100", new WeatherHolidayUtils.WeatherCallback() {
        @Override
        public void getWeatherSucc(WeatherEntity data, boolean fromCache) {
          weather.set(true);
        }

        @Override
        public void getWeatherFail() {
        }
      });
      Host.await(weather::get);

      UnlockCompleteActivity page = Robolectric.buildActivity(UnlockCompleteActivity.class).setup().get();
      UnlockNewsFragment content = (UnlockNewsFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_containers);
      // the sign's page comes first; the banner then turns on by itself
      Host.await(() -> content.todayLuckHeader != null && content.todayLuckHeader.adapter.getRealCount() > 0);
      TodayLuckHeader luck = content.todayLuckHeader;
      assertTrue(luck.adapter.getData(luck.banner_today_luck.getCurrentItem() - 1).isChecked());
      Host.await(() -> content.viewModel.adapter.getData().size() > 0 && content.crazyDreamHeader.hotWordsAdapter.getItemCount() > 0);

      View root = page.getWindow().getDecorView();
      UnlockCompleteViewModel day = page.viewModel;
      for (String shown : new String[] {day.lunarDate.get(), day.suitableText.get(), day.avoidText.get(), day.weatherText.get(), day.temperatureText.get(), "优"}) {
        assertNotNull(shown, Host.withText(root, shown));
      }
      assertTrue(day.temperatureText.get().endsWith("°C"));
      boolean articles = false;
      for (NewsRes.DataBean row : content.viewModel.adapter.getData()) {
        articles |= row.getItemType() <= 1;
      }
      assertTrue(articles);

      page.binding.ivClose.performClick();
      Host.await(page::isFinishing);
      assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    } finally {
      backend.stop();
    }
  }

  @Test
  public void aLuckCardOpensItsOwnSignsFortune() throws Exception {
    BackendServer backend = new BackendServer().start().pointAppHere();
    try {
      Host.startProviders();
      UnlockCompleteActivity page = Robolectric.buildActivity(UnlockCompleteActivity.class).setup().get();
      UnlockNewsFragment content = (UnlockNewsFragment) page.getSupportFragmentManager().findFragmentById(R.id.fragment_containers);
      Host.await(() -> content.todayLuckHeader != null && content.todayLuckHeader.adapter.getRealCount() > 0);
      TodayLuckHeader luck = content.todayLuckHeader;
      // each sign's card has its own icon
      Set<Integer> icons = new HashSet<>();
      for (int i = 0; i < luck.adapter.getRealCount(); i++) {
        icons.add(luck.adapter.getData(i).getConstellation().getUrlResource());
      }
      assertEquals(luck.adapter.getRealCount(), icons.size());
      // a swipe on to the next sign's card, then a tap on its summary
      int next = luck.banner_today_luck.getCurrentItem() + 1;
      luck.banner_today_luck.setCurrentItem(next, false);
      ShadowLooper.idleMainLooper();
      RecyclerView cards = (RecyclerView) luck.banner_today_luck.getViewPager2().getChildAt(0);
      Host.find(cards.findViewHolderForAdapterPosition(next).itemView, FoldableTextView.class).performClick();
      String url = Host.awaitStarted(page).getStringExtra("url");
      assertTrue(url, url.endsWith("#" + luck.adapter.getRealData(next).getConstellation().getPingying()));
    } finally {
      backend.stop();
    }
  }

}
