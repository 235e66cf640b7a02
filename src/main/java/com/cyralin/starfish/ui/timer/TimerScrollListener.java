/*
 * Starting scroll listener for the countdown page: it holds the scroll view and anchor layout, and
 * on its first scroll event it installs a TimerScrollDistanceListener in its place, which reads
 * those two views on each later scroll.
 */
package com.cyralin.starfish.ui.timer;

import android.view.View;
import android.widget.RelativeLayout;

import com.cyralin.starfish.widget.SHNestedScrollView;

public class TimerScrollListener implements View.OnScrollChangeListener
{
    public final SHNestedScrollView scrollView;
    public final RelativeLayout anchorLayout;

    public TimerScrollListener(TimerActivity activity, SHNestedScrollView scrollView, RelativeLayout anchorLayout)
    {
        this.scrollView = scrollView;
        this.anchorLayout = anchorLayout;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        scrollView.setOnScrollChangeListener(new TimerScrollDistanceListener(this));
    }
}
