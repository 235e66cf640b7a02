// Stand-in for SwipeDelMenuLayout's com.mcxtzhang.swipemenulib.SwipeMenuLayout (not served): a row whose first child is the content and whose other children are menu buttons revealed by a side swipe.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class SwipeMenuLayout extends ViewGroup {
    private boolean swipeEnable = true;
    private boolean leftSwipe = true;
    private int menuWidth;
    private float downX;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    /** True: swipe left to show the menu on the right. */
    public void setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        menuWidth = 0;
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
            if (n > 0) {
                menuWidth += child.getMeasuredWidth();
            }
        }
        int width = getChildCount() > 0 ? getChildAt(0).getMeasuredWidth() : 0;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        int left = leftSwipe ? content.getMeasuredWidth() : 0;
        for (int n = 1; n < getChildCount(); n++) {
            View menu = getChildAt(n);
            if (leftSwipe) {
                menu.layout(left, 0, left + menu.getMeasuredWidth(), menu.getMeasuredHeight());
                left += menu.getMeasuredWidth();
            } else {
                left -= menu.getMeasuredWidth();
                menu.layout(left, 0, left + menu.getMeasuredWidth(), menu.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && swipeEnable) {
            return Math.abs(ev.getX() - downX) > 24 * getResources().getDisplayMetrics().density;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnable) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            float dx = event.getX() - downX;
            boolean open = leftSwipe ? dx < 0 : dx > 0;
            scrollTo(open ? (leftSwipe ? menuWidth : -menuWidth) : 0, 0);
        }
        return true;
    }
}
