/*
 * Shows an article page in a WebView inside a custom scroll view, with one ad placed in a
 * container below the web content. initData sets up the title bar and the scroll listener, then
 * initWeb loads the "url" extra, and loadNewsAd picks an ad by type and subtype and inserts it
 * into adContainer once it loads. The container is made visible when the page finishes loading.
 * The shared isFull flag is set when a JsEvent arrives over EventBus, and it switches both the
 * over-scroll and scroll listeners from fixed true values to measured ones. Lifecycle callbacks
 * resume one kind of ad, report page time on stop, and post "newsDue" on destroy.
 */
package com.cyralin.starfish.ui.article;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.WebViewClient;
import com.cyralin.ad.view.CSJBannerStyleFrameLayout;
import com.cyralin.ad.view.CSJBannerTemplateFramlayout;
import com.cyralin.ad.view.CSJMsgStreamStyleFrameLayout;
import com.cyralin.ad.view.CSJMsgStreamTemplateFrameLayout;
import com.cyralin.ad.view.GDTBannerTemplateFrameLayout;
import com.cyralin.ad.view.GDTMsgStreamStyleFrameLayout;
import com.cyralin.ad.view.GDTMsgStreamTemplateFrameLayout;
import com.cyralin.comm.entity.JsEvent;
import com.cyralin.comm.entity.ThisAD;
import com.cyralin.starfish.R;
import com.cyralin.starfish.widget.MyWebView;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdLoadCallback;
import unnamed.AdSelector;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.HotArticleBinding;
import unnamed.JsBridge;
import unnamed.LogUtils;
import unnamed.AppUnionReporter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewShowUtils;

/**
 * 使用 WebView 加载文章内容，并在下方展示新闻流广告
 */
@Route(path = "/app/activity/hotArticle")
public class HotArticleActivity extends BaseActivity<HotArticleBinding, HotArticleViewModel> {
    /**
     * Starts false, so until onJsEvent runs, the scroll view is always told that the web view is
     * at the bottom and that the ad layout is shown. Nothing here sets it back to false.
     */
    public Boolean isFull = false;//内容页js是否回调滚动信息
    /**
     * Read from the "category" extra in initData, with 0 when the extra is absent. Only the value
     * 1 triggers the report in onDestroy.
     */
    public int category;
    public WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

            super.onReceivedSslError(view, handler, error);


        }
    };

    /**
     * Read from the "isBlack" extra in initData after the scroll listener is installed. The
     * listener reads it only when a scroll happens, so it sees the value set later in initData.
     */
    public boolean isImmersive;

    /**
     * Uses binding, so it must run after the base class has inflated the layout; initData calls it
     * just before loadNewsAd.
     */
    private void initWeb() {
        //注册供 H5 调用的 js 接口
        binding.webView.addJavascriptInterface(new JsBridge(null, this), "android");
        // A colour of 0 is fully transparent, so the background of the container and scroll view
        // shows behind the page, including the immersive colour set in initData.
        binding.webView.setBackgroundColor(0);
        binding.webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onLoadResource(WebView view, String url) {

            }

            @Override
            public void onPageFinished(final WebView view, String url) {
                // The ad container is revealed only here, so an ad that loads before the page
                // finishes is not shown until then. Repeated calls after redirects just set it
                // visible again.
                binding.adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            //使WebView保持在当前应用之内
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default implementation returns false, so the WebView follows links itself
                // instead of handing them to another app.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        // Tells the outer scroll view whether the web content has reached its bottom. Before the
        // JS callback sets isFull, it always reports true, so the outer view behaves as if the
        // page had already ended.
        binding.webView.setOnOverScrollListener(new MyWebView.OnOverScrollListener() {
            @Override
            public void onOverScrolled(MyWebView myWebView, boolean isOnBottom) {
                if (isFull) {
                    binding.scrollView.setIsWebViewOnBottom(isOnBottom);
                } else {
                    binding.scrollView.setIsWebViewOnBottom(true);
                }
            }
        });
        // Loads whatever the "url" extra holds; the same extra is reused for the time report in
        // onStop.
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }


    /**
     * 加载新闻流广告
     */
    private void loadNewsAd() {
        // The adType string selects the branch and adsubtype selects the format: 101 to 104 under
        // "AD_CSJ" and 201 to 203 under "AD_GDT". Any other combination adds nothing, so the
        // container stays empty. Every branch inflates its own layout and, except for 203, adds it
        // only from the success callback.
        final ThisAD adBean = AdSelector.getNews();
        if ("AD_CSJ".equals(adBean.getAdType())) {
            if (adBean.getAdsubtype() == 101) {//穿山甲模版新闻流
                // Inflated with a null parent, so the view stays detached until the callback adds
                // it. Its root layout_* attributes are not applied.
                final View adView =
                        LayoutInflater.from(this).inflate(2131493018, null);
                final CSJMsgStreamTemplateFrameLayout csjVideoTemplateFrameLayout =
                        adView.findViewById(R.id.fl_csj_msg_stream_ad);
                csjVideoTemplateFrameLayout.loadListAd(adBean.getAdid(), 3, new AdLoadCallback() {
                    @Override
                    public void loadAdSuccess(Object ad) {
                        // Clearing first keeps at most one ad in the container, which is what the
                        // index-0 check in onResume relies on.
                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(adView);
                    }

                    // On failure the container is left as it was, empty if no earlier ad was
                    // added.
                    @Override
                    public void loadAdFail() {

                    }

                    @Override
                    public void disLike() {
                        // Hides only the ad frame; the inflated wrapper stays in the container.
                        CSJMsgStreamTemplateFrameLayout csjMsgStreamTemplateFrameLayout =
                                adView.findViewById(R.id.fl_csj_msg_stream_ad);
                        csjMsgStreamTemplateFrameLayout.setVisibility(View.GONE);
                    }
                });
            } else if (adBean.getAdsubtype() == 102) {//穿山甲新闻流样式
                final View adView =
                        LayoutInflater.from(this).inflate(2131493052, null);
                final CSJMsgStreamStyleFrameLayout csjVideoTemplateFrameLayout =
                        adView.findViewById(R.id.fl_csj_msg_stream_style_ad);
                csjVideoTemplateFrameLayout.loadListAd(adBean.getAdid(), 3, new AdLoadCallback() {
                    @Override
                    public void loadAdSuccess(Object ad) {
                        // The cast holds only while adContainer's parent is a LinearLayout.
                        // Margins of 20dp on each side become 60px at density 3, narrowing the ad
                        // compared with the 101 branch.
                        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) binding.adContainer.getLayoutParams();
                        llp.leftMargin = DensityUtils.dp2px(HotArticleActivity.this, 20);
                        llp.rightMargin = DensityUtils.dp2px(HotArticleActivity.this, 20);
                        binding.adContainer.setLayoutParams(llp);
                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(adView);
                    }

                    @Override
                    public void loadAdFail() {

                    }

                    @Override
                    public void disLike() {
                    }
                });
            } else if (adBean.getAdsubtype() == 103) {//穿山甲banner模版
                final View adView =
                        LayoutInflater.from(this).inflate(2131493051, null);
                final CSJBannerTemplateFramlayout csjVideoTemplateFrameLayout =
                        adView.findViewById(R.id.fl_csj_banner_template_ad);
                csjVideoTemplateFrameLayout.loadCSJAd(adBean.getAdid(), 3, new AdLoadCallback() {
                    @Override
                    public void loadAdSuccess(Object ad) {
                        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) binding.adContainer.getLayoutParams();
                        llp.leftMargin = DensityUtils.dp2px(HotArticleActivity.this, 20);
                        llp.rightMargin = DensityUtils.dp2px(HotArticleActivity.this, 20);
                        binding.adContainer.setLayoutParams(llp);
                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(adView);
                    }

                    @Override
                    public void loadAdFail() {

                    }

                    @Override
                    public void disLike() {
                        CSJBannerTemplateFramlayout csjMsgStreamTemplateFrameLayout =
                                adView.findViewById(R.id.fl_csj_banner_template_ad);
                        csjMsgStreamTemplateFrameLayout.setVisibility(View.GONE);
                    }
                });
            } else if (adBean.getAdsubtype() == 104) {//穿山甲banner样式
                final View adView = LayoutInflater.from(this).inflate(2131493050, null);
                final CSJBannerStyleFrameLayout csjBannerStyleFrameLayout =
                        adView.findViewById(R.id.fl_csj_paner_style_ad);
                csjBannerStyleFrameLayout.loadBannerAd(adBean.getAdid(), 3, new AdLoadCallback() {
                    @Override
                    public void loadAdSuccess(Object ad) {
                        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) binding.adContainer.getLayoutParams();
                        llp.leftMargin = DensityUtils.dp2px(HotArticleActivity.this, 20);
                        llp.rightMargin = DensityUtils.dp2px(HotArticleActivity.this, 20);
                        binding.adContainer.setLayoutParams(llp);
                        // Clears any background on the container, including the immersive colour
                        // from initData if that colour was set before this callback ran.
                        binding.adContainer.setBackgroundResource(0);
                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(adView);
                    }

                    @Override
                    public void loadAdFail() {

                    }

                    @Override
                    public void disLike() {

                    }
                });
            }
        } else if ("AD_GDT".equals(adBean.getAdType())) {
            if (adBean.getAdsubtype() == 201) {//广点通模版新闻流
                final View adView = LayoutInflater.from(this).inflate(2131493021, null);
                final GDTMsgStreamTemplateFrameLayout gdtMsgStreamTemplateFrameLayout =
                        adView.findViewById(R.id.fl_gdt_msg_stream_ad);
                gdtMsgStreamTemplateFrameLayout.initNativeExpressAD(adBean.getAdid(), true, 3, 0, 0, "", 0, new AdLoadCallback() {
                    @Override
                    public void loadAdSuccess(Object ad) {
                        // Same background clearing as the 104 branch, but no side margins are
                        // applied here.
                        binding.adContainer.setBackgroundResource(0);
                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(adView);
                    }

                    @Override
                    public void loadAdFail() {

                    }

                    @Override
                    public void disLike() {

                    }
                });
            } else if (adBean.getAdsubtype() == 202) {//广点通新闻流样式
                final View adView = LayoutInflater.from(this).inflate(2131493053, null);
                // The close button hides only the floating layer inside the ad view; the ad itself
                // stays in the container.
                adView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adView.findViewById(R.id.fl_gdt_msg_stream_style_ad_float_layout).setVisibility(View.GONE);
                    }
                });
                final GDTMsgStreamStyleFrameLayout gdtMsgStreamStyleFrameLayout =
                        adView.findViewById(2131296690);
                gdtMsgStreamStyleFrameLayout.loadGDTAD(adBean.getAdid(), 0, 3, 0, "", 0, new AdLoadCallback() {
                    @Override
                    public void loadAdSuccess(Object ad) {
                        LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) binding.adContainer.getLayoutParams();
                        llp.leftMargin = DensityUtils.dp2px(HotArticleActivity.this, 20);
                        llp.rightMargin = DensityUtils.dp2px(HotArticleActivity.this, 20);
                        binding.adContainer.setLayoutParams(llp);
                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(adView);
                    }

                    @Override
                    public void loadAdFail() {

                    }

                    @Override
                    public void disLike() {

                    }
                });
            } else if (adBean.getAdsubtype() == 203) {//广点通banner模版
                final View adView = LayoutInflater.from(this).inflate(2131493019, null);
                final GDTBannerTemplateFrameLayout gdtBannerTemplateFrameLayout =
                        adView.findViewById(R.id.fl_gdt_banner_template_ad);
                // Unlike the other branches, the view is added right away instead of in a load
                // callback, so the container holds this frame even if the banner never fills.
                gdtBannerTemplateFrameLayout.getBanner(adBean.getAdid(), 3).loadAD();
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) binding.adContainer.getLayoutParams();
                llp.leftMargin = DensityUtils.dp2px(this, 20);
                llp.rightMargin = DensityUtils.dp2px(this, 20);
                binding.adContainer.setLayoutParams(llp);
                binding.adContainer.removeAllViews();
                binding.adContainer.addView(adView);
            }
        }
    }


    @Override
    public void initData() {
        super.initData();

        // Registered before the page starts loading so that a JsEvent fired by the page is not
        // missed. It is paired with unregister in onDestroy, because EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        // Sets the same default that isFull == false keeps applying until the JS callback arrives.
        binding.scrollView.setIsWebViewOnBottom(true);
        binding.titleBar.showModel(view -> finish(),
                getIntent().getStringExtra("title"));
        binding.titleBar.setAivLeftImage(2131624104);
        //监听滚动
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Without the JS callback, the scroll view is always told that the ad layout is
                // shown. Afterwards, it gets whether adContainer is really visible on screen.
                if (isFull) {
                    binding.scrollView.setIsRecLayoutShow(ViewShowUtils.isViewShowReally(binding.adContainer));
                } else {
                    binding.scrollView.setIsRecLayoutShow(true);
                }

                if (isImmersive) {
                    // Past 30dp of scroll (60px at density 2), the transparent immersive title bar
                    // turns solid; scrolling back above that restores transparency.
                    if (scrollY > DensityUtils.dp2px(HotArticleActivity.this, 30)) {
                        binding.titleBar.setHeaderBackgroundColor(ContextCompat.getColor(HotArticleActivity.this, 2131099870));
                    } else {
                        binding.titleBar.setHeaderBackgroundColor(Color.TRANSPARENT);
                    }
                    LogUtils.i("main", "HotArticleActivity:mScrollView:滑动距离：" + scrollY);
                }
            }
        });
        initWeb();
        loadNewsAd();
        // These extras are read after initWeb and loadNewsAd have started, which works because
        // their callbacks and the scroll listener fire only later.
        category = getIntent().getIntExtra("category", 0);
        isImmersive = getIntent().getBooleanExtra("isBlack", false);
        // Immersive mode hides the normal-mode view and makes the status bar area part of the
        // title bar. Normal mode keeps a solid title bar from the start.
        if (isImmersive) {
            binding.adContainer.setBackgroundColor(getResources().getColor(2131099717));
            binding.scrollView.setBackgroundColor(getResources().getColor(2131099717));
            binding.titleBar.setHeaderBackgroundColor(Color.TRANSPARENT);
            binding.titleBar.setDividingLineVisibility(View.GONE);
            binding.normalModeView.setVisibility(View.GONE);
            binding.titleBar.setStatusBar(true);
            initImmersionBar();
        } else {
            binding.titleBar.setDividingLineVisibility(View.GONE);
            binding.titleBar.setHeaderBackgroundColor(ContextCompat.getColor(this, 2131099870));
            binding.normalModeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first child is checked, and resume runs only when that child is itself a
        // GDTMsgStreamStyleFrameLayout whose current ad has pattern type 2.
        if (binding.adContainer.getChildCount() > 0) {
            View adView = binding.adContainer.getChildAt(0);
            if (adView instanceof GDTMsgStreamStyleFrameLayout) {
                GDTMsgStreamStyleFrameLayout gdtMsgStreamStyleFrameLayout = (GDTMsgStreamStyleFrameLayout) adView;
                if (gdtMsgStreamStyleFrameLayout.currentAd.getAdPatternType() == 2) {
                    gdtMsgStreamStyleFrameLayout.currentAd.resume();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts a plain String event for other subscribers before this activity unregisters.
        EventBus.getDefault().post("newsDue");
        EventBus.getDefault().unregister(this);
        // Only category 1 sends this click report when the page closes.
        if (category == 1) {
            AppUnionReporter.getInstance().ClickReport("xingzuo", "xingzuo", "xingzuo_return", "clock_Finish", "clock_Finish", "");

        }

    }

    /**
     * Delivered on the main thread, so touching isFull and the views is done from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsEvent(JsEvent event) {
        MyWebView view = binding.webView;
        // The event's fields are not read: any JsEvent on the default bus sets isFull for the rest
        // of this activity's life.
        isFull = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs on every stop, so a page left and reopened several times reports its time each
        // time, keyed by the "url" extra.
        AppUnionReporter.getInstance().pgTimeReport("detail", getIntent().getStringExtra("url"), onlineTime);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492907;
    }


    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void themeEnable() {
        super.themeEnable();
        // Calls super first and then forces the flag off, overriding whatever the base class set.
        themeEnable = false;
    }
}
