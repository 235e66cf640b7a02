package com.cyralin.starfish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * Outer scroll view holding an article web view and the list below it. It takes the touch from
 * its children only when the web view has reached its bottom or the list below is on screen;
 * otherwise the web view scrolls by itself.
 */
public class MyScrollView extends NestedScrollView {

    private boolean isWebViewOnBottom;
    private boolean isRecLayoutShow;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsWebViewOnBottom(boolean isWebViewOnBottom) {
        this.isWebViewOnBottom = isWebViewOnBottom;
    }

    public void setIsRecLayoutShow(boolean isRecLayoutShow) {
        this.isRecLayoutShow = isRecLayoutShow;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isWebViewOnBottom || isRecLayoutShow) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }
}
