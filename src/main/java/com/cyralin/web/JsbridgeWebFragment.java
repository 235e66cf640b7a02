package com.cyralin.web;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;

import unnamed.BridgeWebClient;
import unnamed.JsBridge;
import unnamed.SmartRefreshWebLayout;

/**
 * Web fragment whose page can call the app: the "android" JS object (JsBridge) and the bridge
 * handlers of its BridgeWebView, as in BaseWebActivity.
 */
public class JsbridgeWebFragment extends AgentWebFragment {

    public SmartRefreshWebLayout smartRefreshWebLayout;

    public static JsbridgeWebFragment getInstance(Bundle bundle) {
        JsbridgeWebFragment fragment = new JsbridgeWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public AgentWeb createAgentWeb(ViewGroup parent, String url) {
        smartRefreshWebLayout = new SmartRefreshWebLayout(requireActivity());
        BridgeWebClient bridgeWebClient = new BridgeWebClient(smartRefreshWebLayout.getmWebView());
        AgentWeb agentWeb = AgentWeb.with(requireActivity())
                .setAgentWebParent(parent, new FrameLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        bridgeWebClient.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        return bridgeWebClient.shouldOverrideUrlLoading(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        if (bridgeWebClient.shouldOverrideUrlLoading(view, request.getUrl().toString())) {
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                })
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebView(smartRefreshWebLayout.getmWebView())
                .setWebLayout(smartRefreshWebLayout)
                .createAgentWeb()
                .ready()
                .go(url);
        agentWeb.getJsInterfaceHolder().addJavaObject("android", new JsBridge(agentWeb, requireActivity()));
        return agentWeb;
    }
}
