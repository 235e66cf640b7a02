package com.cyralin.starfish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import com.cyralin.backend.BackendServer;
import com.cyralin.starfish.news.SystemAboutAcitivity;
import com.cyralin.web.BaseWebActivity;
import com.cyralin.web.GeneralWebActivity;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import unnamed.CacheManager;
import unnamed.JsBridge;

/**
 * An agreement opens in the general web page (title bar, back, the page's "android" object
 * closing it, and sending a request whose answer goes back to the page); a page's call of the "submitFromWeb" handler through the JS bridge is answered.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
  private BackendServer backend;

  @Before
  public void startBackend() throws Exception {
    backend = new BackendServer().start().pointAppHere();
    Accounts.freshStart();
  }

  @After
  public void stopBackend() {
    backend.stop();
  }

  @Test
  public void privacyPolicyOpensInTheGeneralWebPage() throws Exception {
    String url = backend.baseUrl() + "h5/privacy.html";
    CacheManager.getInstance().put("PRIVACY_AGREEMENT", url);
    SystemAboutAcitivity about = Robolectric.buildActivity(SystemAboutAcitivity.class).setup().get();
    Host.withText(about.binding.getRoot(), "隐私政策").performClick();
    Intent next = Host.awaitStarted(about);
    GeneralWebActivity page = Robolectric.buildActivity(GeneralWebActivity.class, next).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    WebView web = Host.find(page.getWindow().getDecorView(), WebView.class);
    assertEquals(url, shadowOf(web).getLastLoadedUrl());
    assertTrue(Host.withText(page.getWindow().getDecorView(), "隐私政策") != null);

    ((JsBridge) shadowOf(web).getJavascriptInterface("android")).closePage();
    ShadowLooper.idleMainLooper();
    assertTrue(page.isFinishing());
  }

  @Test
  public void aPagesRequestIsAnsweredToItsCallback() {
    Intent start = new Intent().putExtra("H5_url", backend.baseUrl() + "h5/points.html").putExtra("h5_title", "积分中心");
    GeneralWebActivity page = Robolectric.buildActivity(GeneralWebActivity.class, start).setup().get();
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    WebView web = Host.find(page.getWindow().getDecorView(), WebView.class);
    ((JsBridge) shadowOf(web).getJavascriptInterface("android")).request(
        "BridgeBean{\"requestUrl\":\"skin/list\",\"requestType\":\"GET\",\"encryptUrl\":\"skin/list\",\"callbackName\":\"onSkins\"}");
    Host.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("onSkins("));
  }

  @Test
  public void submitFromWebIsAnswered() {
    String url = backend.baseUrl() + "h5/q_a.html";
    Intent start = new Intent().putExtra("H5_url", url).putExtra("h5_title", "常见问题");
    BaseWebActivity page = Robolectric.buildActivity(BaseWebActivity.class, start).setup().get();
    WebView web = page.smartRefreshWebLayout.getmWebView();
    ShadowWebView shadow = shadowOf(web);
    assertEquals(url, shadow.getLastLoadedUrl());
    // the page queues a call and signals it; the app fetches the queue and answers the callback
    assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/"));
    ValueCallback<String> fetched = shadow.getLastEvaluatedJavascriptCallback();
    fetched.onReceiveValue("\"[{\\\"handlerName\\\":\\\"submitFromWeb\\\",\\\"data\\\":\\\"ok\\\",\\\"callbackId\\\":\\\"cb_1\\\"}]\"");
    assertEquals("WebViewJavascriptBridge._handleResponse(\"cb_1\",\"submitFromWeb exe, response data 中文 from Java\");",
        shadow.getLastEvaluatedJavascript());
  }
}
