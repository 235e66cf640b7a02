// Stand-in for AgentWeb (com.just.agentweb.AgentWeb): puts an android.webkit.WebView into the given parent and hands everything on to it.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import org.json.JSONObject;

public final class AgentWeb {
    public enum SecurityType {
        STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final FrameLayout frame;
    final ProgressBar indicator;
    final DefaultWebClient.OpenOtherPageWays openOtherPageWays;
    private final int errorLayout;
    private final int errorClickId;
    private View errorView;

    private AgentWeb(CommonBuilder b) {
        this.activity = b.activity;
        WebView view = b.webView;
        if (view == null && b.webLayout != null) {
            view = b.webLayout.getWebView();
        }
        if (view == null) {
            view = new WebView(activity);
        }
        this.webView = view;
        this.openOtherPageWays = b.openOtherPageWays;
        this.errorLayout = b.errorLayout;
        this.errorClickId = b.errorClickId;

        frame = new FrameLayout(activity);
        View content = b.webLayout != null ? b.webLayout.getLayout() : webView;
        frame.addView(content, new FrameLayout.LayoutParams(-1, -1));
        if (b.useDefaultIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = Math.round(3 * activity.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height));
        } else {
            indicator = null;
        }
        if (b.layoutParams != null) {
            b.parent.addView(frame, b.layoutParams);
        } else {
            b.parent.addView(frame);
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        WebViewClient client = b.webViewClient != null ? b.webViewClient : new WebViewClient();
        client.agentWeb = this;
        webView.setWebViewClient(client);
        WebChromeClient chrome = b.webChromeClient != null ? b.webChromeClient : new WebChromeClient();
        chrome.agentWeb = this;
        webView.setWebChromeClient(chrome);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    Activity getActivity() {
        return activity;
    }

    void showErrorView() {
        if (errorLayout == 0 || errorLayout == -1) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, frame, false);
            View clickable = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            if (clickable == null) {
                clickable = errorView;
            }
            clickable.setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.bringToFront();
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return (method, params) -> {
            StringBuilder js = new StringBuilder(method).append('(');
            if (params != null) {
                for (int i = 0; i < params.length; i++) {
                    if (i > 0) {
                        js.append(',');
                    }
                    js.append(params[i] == null ? "null" : JSONObject.quote(params[i]));
                }
            }
            js.append(')');
            webView.post(() -> webView.evaluateJavascript(js.toString(), null));
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                webView.onResume();
                webView.resumeTimers();
            }

            @Override
            public void onPause() {
                webView.onPause();
                webView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                ViewGroup parent = (ViewGroup) frame.getParent();
                if (parent != null) {
                    parent.removeView(frame);
                }
                webView.destroy();
            }
        };
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return null;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    AgentWeb go(String url) {
        if (url != null) {
            webView.loadUrl(url);
        }
        return this;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            CommonBuilder b = new CommonBuilder(activity);
            b.parent = parent;
            b.layoutParams = layoutParams;
            return new IndicatorBuilder(b);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.useDefaultIndicator = true;
            return builder;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useDefaultIndicator;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private int errorLayout = -1;
        private int errorClickId = -1;
        private WebView webView;
        private IWebLayout webLayout;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayout = layoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }
}
