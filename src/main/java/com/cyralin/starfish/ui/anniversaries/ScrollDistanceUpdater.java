/*
 * Scroll listener that, on every scroll event, reads the checkbox's current window position and
 * passes its y coordinate to the scroll view as its distance.
 */
package com.cyralin.starfish.ui.anniversaries;

import android.view.View;

public class ScrollDistanceUpdater implements View.OnScrollChangeListener {

    public final ScrollDistanceListener listener;

    public ScrollDistanceUpdater(ScrollDistanceListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // getLocationInWindow fills index 0 with x and index 1 with y.
        final int[] location = new int[2];
        listener.checkBox.getLocationInWindow(location);
        listener.scrollView.setDistance(location[1]);
    }
}
