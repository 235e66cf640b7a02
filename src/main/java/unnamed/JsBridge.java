package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.cyralin.comm.entity.JsEvent;
import com.cyralin.web.entity.ClosePageEvent;
import com.just.agentweb.AgentWeb;

import org.greenrobot.eventbus.EventBus;

/**
 * Object the app's web pages reach as window.android: they ask to close the page or report that the
 * article is shown in full, both of which reach the screens as EventBus events, or send a request
 * to the backend, which BridgeRequestHandler signs and answers back to the page.
 */
public class JsBridge {

    public AgentWeb agentWeb;
    public Activity activity;

    /** agentWeb is null when the page runs in a plain WebView; a request's answer then goes nowhere. */
    public JsBridge(AgentWeb agentWeb, Activity activity) {
        this.agentWeb = agentWeb;
        this.activity = activity;
    }

    /** Closes the web page (GeneralWebActivity). */
    @JavascriptInterface
    public void closePage() {
        EventBus.getDefault().post(new ClosePageEvent());
    }

    /** The article has been expanded in full (HotArticleActivity). */
    @JavascriptInterface
    public void showFull() {
        EventBus.getDefault().post(new JsEvent());
    }

    /** A GET, POST or POST_JSON request as BridgeBean JSON; the answer goes to its callbackName. */
    @JavascriptInterface
    public void request(String json) {
        new BridgeRequestHandler().request(agentWeb, json);
    }
}
