// Stand-in for com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout (not served): wraps one content view, pull down to refresh, pull up at the end to load more.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class TwinklingRefreshLayout extends RelativeLayout {
    private RefreshListenerAdapter refreshListener;
    private float downY;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && getChildCount() > 0) {
            float dy = ev.getY() - downY;
            int slop = (int) (48 * getResources().getDisplayMetrics().density);
            if (dy > slop && !getChildAt(0).canScrollVertically(-1)
                    || -dy > slop && !getChildAt(0).canScrollVertically(1)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && refreshListener != null) {
            if (event.getY() > downY) {
                refreshListener.onRefresh(this);
            } else {
                refreshListener.onLoadMore(this);
            }
        }
        return true;
    }
}
