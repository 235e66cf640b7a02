// Stand-in for TwinklingRefreshLayout's com.lcodecore.tkrefreshlayout.RefreshListenerAdapter (not served): refresh and load-more callbacks.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
