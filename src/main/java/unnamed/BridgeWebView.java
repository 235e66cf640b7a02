package unnamed;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose pages can call Java handlers by name:
 * {@code WebViewJavascriptBridge.callHandler(name, data, function(reply){…})}. The page queues the
 * call and signals it through a "yy://__QUEUE_MESSAGE__/" address, which BridgeWebClient catches;
 * the view then fetches the queue, runs the handlers and hands each reply to its page callback.
 */
public class BridgeWebView extends WebView {

    /** Defines window.WebViewJavascriptBridge in the page; injected by BridgeWebClient. */
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge){return;}"
            + "var queue=[],callbacks={},uid=1;"
            + "var frame=document.createElement('iframe');frame.style.display='none';"
            + "document.documentElement.appendChild(frame);"
            + "window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){var id='cb_'+(uid++)+'_'+new Date().getTime();callbacks[id]=cb;m.callbackId=id;}"
            + "queue.push(m);frame.src='" + BridgeWebClient.QUEUE_URL + "';},"
            + "_fetchQueue:function(){var q=JSON.stringify(queue);queue=[];return q;},"
            + "_handleResponse:function(id,data){var cb=callbacks[id];if(cb){delete callbacks[id];cb(data);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Takes the page's queued calls and runs them. */
    void flushMessageQueue() {
        evaluateJavascript("WebViewJavascriptBridge._fetchQueue();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                dispatchMessages(value);
            }
        });
    }

    private void dispatchMessages(String value) {
        try {
            // evaluateJavascript hands back the returned string as a JSON string literal.
            String queue = new JSONArray("[" + value + "]").optString(0, "[]");
            JSONArray messages = new JSONArray(queue);
            for (int i = 0; i < messages.length(); i++) {
                JSONObject message = messages.getJSONObject(i);
                final String callbackId = message.optString("callbackId", "");
                BridgeHandler handler = handlers.get(message.optString("handlerName"));
                if (handler == null) {
                    continue;
                }
                handler.handler(message.isNull("data") ? null : message.optString("data"), new StringCallback() {
                    @Override
                    public void onCallBack(String response) {
                        respond(callbackId, response);
                    }
                });
            }
        } catch (JSONException e) {
            LogUtils.e("BridgeWebView", "bad bridge queue: " + value);
        }
    }

    private void respond(String callbackId, String response) {
        if (callbackId.isEmpty()) {
            return;
        }
        String script = "WebViewJavascriptBridge._handleResponse(" + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(response == null ? "" : response) + ");";
        evaluateJavascript(script, null);
    }
}
