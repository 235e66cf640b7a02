package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import com.cyralin.backend.BackendServer;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.tab_bar.activity.WeatherDetailActivity;
import com.cyralin.starfish.ui.tab_bar.fragment.AlarmFragment;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import unnamed.CacheManager;
import unnamed.WeatherDetailBinding;

/**
 * After consent, without the permission it asks for, the alarm tab's header falls back to
 * 上海市 and shows its weather from the backend, fetched again on the clock's full hour; the city
 * picker moves it to another city. Tapping the weather opens the detail page with that city's
 * next 24 hours, the days ahead and the update time; without a network it shows blanks and offers
 * the Wi-Fi settings.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
  private BackendServer backend;

  @After
  public void stopBackend() {
    backend.stop();
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // the window shows, so its clock ticks
  public void headerFallsBackToShanghaiAndOpensItsForecast() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
    CacheManager.getInstance().put("CONSENT_AUTHORIZATION", true);
    CacheManager.getInstance().put("ADDRESS_CODE", "");
    CacheManager.getInstance().put("WEATHER_GET_TIME", 0L);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    AlarmFragment tab = (AlarmFragment) main.getSupportFragmentManager().findFragmentByTag("0");
    // 310000.json: 10 to 17 degrees today
    Host.await(() -> "10~17°".equals(tab.viewModel.temperatureRange.get()));
    assertTrue(Host.withText(tab.getView(), "上海市") != null);
    assertTrue(tab.viewModel.currentTemperature.get().matches("-?\\d+℃"));
    assertEquals("310000", CacheManager.getInstance().getString("ADDRESS_CODE"));
    // an hour on (what it keeps is stale), the clock's full hour fetches it again
    CacheManager.getInstance().put("WEATHER_GET_TIME", 0L);
    ShadowLooper.idleMainLooper(1, TimeUnit.HOURS);
    Host.await(() -> CacheManager.getInstance().getLong("WEATHER_GET_TIME", 0L) > 0);

    // the city picker: 北京市
    Host.withText(tab.getView(), "上海市").performClick();
    Intent pick = Host.awaitStarted(main);
    Host.pickBeijing(main, pick);
    Host.await(() -> "-7~3°".equals(tab.viewModel.temperatureRange.get()));
    assertTrue(Host.withText(tab.getView(), "北京市") != null);

    Host.withText(tab.getView(), tab.viewModel.currentTemperature.get()).performClick();
    Intent open = Host.awaitStarted(main);
    WeatherDetailActivity page = Robolectric.buildActivity(WeatherDetailActivity.class, open).setup().get();
    WeatherDetailBinding shown = page.binding;
    Host.await(() -> shown.hourlyList.getAdapter().getItemCount() > 0);
    assertEquals("北京市", shown.cityText.getText().toString());
    assertEquals("-7°C~3°C", shown.tempText.getText().toString());
    assertEquals(24, shown.dailyList.getAdapter().getItemCount());
    assertTrue(shown.resultText.getText().toString().matches("更新时间:\\d\\d:\\d\\d"));
  }

  @Test
  public void withoutNetworkTheForecastIsBlankAndWiFiSettingsAreOffered() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Host.startProviders();
    CacheManager.getInstance().put("ADDRESS_CODE", "310000");
    CacheManager.getInstance().put("WEATHER_GET_TIME", 0L);
    ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(network).setActiveNetworkInfo(null);
    WeatherDetailActivity page = Robolectric.buildActivity(WeatherDetailActivity.class).setup().get();
    assertEquals("--°C~--°C", page.binding.tempText.getText().toString());
    View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    assertTrue(Host.withText(ask, "请打开网络获取数据") != null);
    Host.withText(ask, "设置").performClick();
    assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
  }

}
