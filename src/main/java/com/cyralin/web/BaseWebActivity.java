/*
 * Shows a web page, loaded from the URL and title that ARouter injects, in an AgentWeb-managed
 * WebView inside a pull-to-refresh layout, and lets the page and native code call each other.
 * initData sets up the title bar, builds AgentWeb with this class's chrome client and a
 * WebViewClient that hands URL loading and page-finish events to a BridgeWebClient, then exposes a
 * JsBridge object and a "submitFromWeb" handler to page scripts. The lifecycle and key callbacks
 * all go through the same mAgentWeb, so they rely on initData having run. getSettings builds an
 * alternative settings object whose downloads go through DownloadImpl requests.
 */
package com.cyralin.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.download.library.Extra;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultDownloadImpl;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;
import com.lcodecore.tkrefreshlayout.utils.LogUtil;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.BridgeHandler;
import unnamed.BridgeWebClient;
import com.download.library.DownloadListenerAdapter;
import com.download.library.DownloadImpl;
import unnamed.JsBridge;
import unnamed.JumpHtmlBR;
import com.download.library.DownloadingListener;
import com.download.library.ResourceRequest;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SmartRefreshWebLayout;
import unnamed.StringCallback;
import unnamed.UrlConstants;
import unnamed.WebBinding;
import unnamed.AppUnionReporter;

/**
 * 描述: h5界面 (涉及h5 js call)
 */
public class BaseWebActivity extends BaseActivity<WebBinding, JumpHtmlViewModel> {
    /**
     * Log tag used by the chrome client's progress logging.
     */
    public static final String TAG = BaseWebActivity.class.getSimpleName();
    /**
     * Created in initData before AgentWeb is built. Its WebView is handed to AgentWeb, to
     * BridgeWebClient and to registerHandler, so all three act on one WebView instance.
     */
    public SmartRefreshWebLayout smartRefreshWebLayout;
    /**
     * Assigned only in initData; onPause, onResume, onDestroy and onKeyDown dereference it without
     * a null check.
     */
    public AgentWeb mAgentWeb;

    /**
     * Filled by ARouter.inject from the "H5_url" extra. It is the page loaded by go and is
     * compared with QUESTION_URL in onDestroy.
     */
    @Autowired(name = "H5_url") public String H5_URL;
    /**
     * Filled from the "h5_title" extra and shown as the title bar text.
     */
    @Autowired(name = "h5_title") public String h5_title;


    @Override public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override public int initVariableId() {
        return JumpHtmlBR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        // The left title-bar button closes the activity.
        binding.titleBar.setAivLeftOcilik(view -> finish());
        binding.titleBar.setAivLeftImage(R.mipmap.icon_back_white);
        // Must run before H5_URL and h5_title are read on the next lines, or both are still null.
        ARouter.getInstance().inject(this);
        LogUtil.i("跳转" + H5_URL);
        binding.titleBar.setAtvTitleText(h5_title);
        binding.titleBar.setBackgroundResource(R.color.main_color);
        // Has to exist before the builder chain, because getWebViewClient() reads
        // smartRefreshWebLayout.getmWebView() while building the BridgeWebClient.
        smartRefreshWebLayout = new SmartRefreshWebLayout(this);
        // Layout params of -1, -1 are MATCH_PARENT in both directions. The builder uses the
        // pull-to-refresh layout's WebView, the strict security check and the ASK mode for opening
        // other apps, and go starts loading H5_URL.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(binding.container, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(getWebViewClient())

                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebView(smartRefreshWebLayout.getmWebView())
                .setWebLayout(smartRefreshWebLayout)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .createAgentWeb()//
                .ready()
                .go(H5_URL);
        // With LOAD_NO_CACHE, the WebView fetches resources from the network instead of its cache.
        mAgentWeb.getWebCreator().getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page scripts reach the JsBridge object under the name "android".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(mAgentWeb, this));

        smartRefreshWebLayout.getmWebView().registerHandler("submitFromWeb", new BridgeHandler() {

            @Override
            public void handler(String data, StringCallback callback) {
                // Every "submitFromWeb" call gets the same fixed reply, whatever data the page
                // sends.
                callback.onCallBack("submitFromWeb exe, response data 中文 from Java");
            }

        });
    }

    /**
     * 包含三个部分参数
     * 1. 最基础的WebViewClient功能
     * 2. JS主动调用部分
     * 3. 自定义跳转部分
     */
    private WebViewClient getWebViewClient() {
        // Both shouldOverrideUrlLoading overloads give the bridge the first chance at each URL, so
        // bridge-specific URLs never reach a normal load.
        return new WebViewClient() {

            // Initialized when getWebViewClient() runs during the builder chain, bound to the same
            // WebView that AgentWeb loads into.
            public BridgeWebClient bridgeWebClient = new BridgeWebClient(smartRefreshWebLayout.getmWebView());

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Called after super so the bridge does its page-finish work once AgentWeb's
                // default handling is done.
                bridgeWebClient.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // In the older String overload, the bridge's answer is final and there is no
                // fallback to super.
                return bridgeWebClient.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 这个回调方法是给web开发者的跳转url入口
                if(bridgeWebClient.shouldOverrideUrlLoading(view, request.getUrl().toString())){
                    return true;
                }
                // URLs the bridge declines get AgentWeb's default handling, which follows the ASK
                // mode set in initData.
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i("onResult:" + requestCode + " onResult:" + resultCode);

        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * A field initializer, so it is non-null before initData passes it to setWebChromeClient.
     */
    public WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // newProgress runs from 0 to 100 as the page loads.
            Log.i(TAG, "onProgressChanged:" + newProgress + "  view:" + view);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
        // Calling equals on the constant avoids an exception when H5_URL was never injected. Only
        // the question page reports its online time.
        if (UrlConstants.QUESTION_URL.equals(H5_URL)) {
            AppUnionReporter.getInstance().pgTimeReport("question", onlineTime);
        }
    }

    @Override
    public void onPause() {
        // The WebView is paused before the activity's own pause, and in onResume it is resumed
        // before super.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb reports that it handled the key, the activity's default handling is
        // skipped.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Builds a settings object but does not install it. bindAgentWebSupport must run before
     * setDownloader, because the downloader reads the stored agentWeb for its permission
     * interceptor.
     */
    public IAgentWebSettings getSettings() {
        IAgentWebSettings iAgentWebSettings = new AbsAgentWebSettings() {
            public AgentWeb agentWeb;

            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
                this.agentWeb = agentWeb;
            }

            @Override
            public WebListenerManager setDownloader(WebView webView, android.webkit.DownloadListener downloadListener) {
                // The supplied downloadListener is replaced by a DefaultDownloadImpl tied to this
                // activity and the WebView.
                return super.setDownloader(webView, new DefaultDownloadImpl(BaseWebActivity.this, webView, agentWeb.getPermissionInterceptor()) {
                    @Override
                    public ResourceRequest createResourceRequest(String url) {
                        DownloadImpl.getInstance(BaseWebActivity.this);
                        // Each download uses quick progress updates and a visible indicator, opens
                        // the file without an MD5 check, and retries up to 5 times.
                        ResourceRequest request = DownloadImpl.with(BaseWebActivity.this.getApplicationContext()).url(url).quickProgress()
                                        .addHeader("", "").setEnableIndicator(true).autoOpenIgnoreMD5().setRetry(5);
                        // 100 * 1000L sets the block max time to 100000 ms.
                        request.setBlockMaxTime(100 * 1000L);
                        return request;
                    }

                    @Override
                    public void taskEnqueue(ResourceRequest request) {
                        // Every override only calls super, so download events get the adapter's
                        // default behavior.
                        request.enqueue(new DownloadListenerAdapter() {
                            @DownloadingListener.MainThread @Override
                            public void onProgress(String url, long downloaded, long length, long delta) {
                                super.onProgress(url, downloaded, length, delta);
                            }

                            @Override
                            public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength,
                                            Extra extra) {
                                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                            }

                            @Override
                            public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                                return super.onResult(throwable, path, url, extra);
                            }
                        });
                    }
                });
            }
        };
        return iAgentWebSettings;
    }
}
