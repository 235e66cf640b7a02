package unnamed;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.cyralin.comm.entity.JsEvent;
import com.cyralin.web.entity.ClosePageEvent;
import com.just.agentweb.AgentWeb;

import org.greenrobot.eventbus.EventBus;

/**
 * Object the app's web pages reach as window.android: they ask to close the page or report that the
 * article is shown in full; both reach the screens as EventBus events.
 */
public class JsBridge {

    /** agentWeb is null when the page runs in a plain WebView; neither is needed to post events. */
    public JsBridge(AgentWeb agentWeb, Activity activity) {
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
}
