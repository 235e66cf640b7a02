// Stand-in for AgentWeb's custom web layout (com.just.agentweb.IWebLayout).
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
