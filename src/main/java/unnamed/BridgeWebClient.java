package unnamed;

import android.webkit.WebView;

/**
 * The page-side half of BridgeWebView: puts the bridge into each loaded page and catches the
 * address by which the page signals queued calls. A WebViewClient forwards onPageFinished and
 * shouldOverrideUrlLoading here.
 */
public class BridgeWebClient {

    static final String QUEUE_URL = "yy://__QUEUE_MESSAGE__/";

    private final BridgeWebView webView;

    public BridgeWebClient(BridgeWebView webView) {
        this.webView = webView;
    }

    public void onPageFinished(WebView view, String url) {
        view.evaluateJavascript(BridgeWebView.BRIDGE_JS, null);
    }

    /**
     * True for the bridge's own addresses, which must not be loaded.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || !url.startsWith("yy://")) {
            return false;
        }
        if (url.startsWith(QUEUE_URL)) {
            webView.flushMessageQueue();
        }
        return true;
    }
}
