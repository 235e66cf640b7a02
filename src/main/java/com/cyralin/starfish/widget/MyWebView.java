package com.cyralin.starfish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view that tells its listener whether its content has been scrolled to the bottom: on every
 * over-scroll and every scroll change.
 */
public class MyWebView extends WebView {

    private OnOverScrollListener onOverScrollListener;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnOverScrollListener(OnOverScrollListener onOverScrollListener) {
        this.onOverScrollListener = onOverScrollListener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (onOverScrollListener != null) {
            // A clamped scroll at a non-zero offset is the bottom; at offset 0 it is the top.
            onOverScrollListener.onOverScrolled(this, clampedY && scrollY > 0);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onOverScrollListener != null) {
            onOverScrollListener.onOverScrolled(this, !canScrollVertically(1));
        }
    }

    public interface OnOverScrollListener {
        void onOverScrolled(MyWebView v, boolean isOnBottom);
    }
}
