/*
 * Scroll listener used only for the first scroll event. On that event it replaces itself on the
 * scroll view with a ScrollDistanceUpdater that shares its fields, so that first event updates no
 * distance.
 */
package com.cyralin.starfish.ui.anniversaries;

import android.view.View;
import android.widget.CheckBox;

import com.cyralin.starfish.widget.SHNestedScrollView;

public class ScrollDistanceListener implements View.OnScrollChangeListener {
    public final SHNestedScrollView scrollView;
    public final CheckBox checkBox;

    public ScrollDistanceListener(final NewAnniversariesActivity activity, SHNestedScrollView scrollView, CheckBox checkBox) {
        this.scrollView = scrollView;
        this.checkBox = checkBox;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // After this swap the scroll view sends later events only to the updater.
        scrollView.setOnScrollChangeListener(new ScrollDistanceUpdater(this));
    }
}
