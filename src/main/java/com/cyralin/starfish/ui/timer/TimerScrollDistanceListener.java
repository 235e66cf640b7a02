/*
 * On each scroll, reads the anchor layout's vertical position in the window from the wrapped
 * TimerScrollListener and passes it to the scroll view as its distance.
 */
package com.cyralin.starfish.ui.timer;

import android.view.View;

public class TimerScrollDistanceListener implements View.OnScrollChangeListener
{

    private final TimerScrollListener scrollListener;

    public TimerScrollDistanceListener(TimerScrollListener scrollListener)
    {
        this.scrollListener = scrollListener;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        int[] location = new int[2];
        scrollListener.anchorLayout.getLocationInWindow(location);
        int targetDistance = location[1];
        scrollListener.scrollView.setDistance(targetDistance);
    }
}
