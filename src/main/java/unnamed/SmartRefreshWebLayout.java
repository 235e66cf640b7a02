package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.IWebLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * The web layout of the in-app browser: a BridgeWebView inside a SmartRefreshLayout, where a pull
 * down reloads the page.
 */
public class SmartRefreshWebLayout implements IWebLayout<WebView, ViewGroup> {

    private final SmartRefreshLayout mSmartRefreshLayout;
    private final BridgeWebView mWebView;

    public SmartRefreshWebLayout(Activity activity) {
        mSmartRefreshLayout = new SmartRefreshLayout(activity, null);
        mWebView = new BridgeWebView(activity);
        mSmartRefreshLayout.addView(mWebView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mWebView.reload();
                refreshLayout.finishRefresh();
            }
        });
    }

    public BridgeWebView getmWebView() {
        return mWebView;
    }

    @Override
    public ViewGroup getLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
