// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb.WebChromeClient): an android.webkit.WebChromeClient that drives the default progress indicator.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null && agentWeb.indicator != null) {
            agentWeb.indicator.setProgress(newProgress);
            agentWeb.indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}
