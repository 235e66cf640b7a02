// Stand-in for AgentWeb's global config (com.just.agentweb.AgentWebConfig): clears the WebView disk cache.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    public static void clearDiskCache(Context context) {
        new WebView(context.getApplicationContext()).clearCache(true);
    }
}
