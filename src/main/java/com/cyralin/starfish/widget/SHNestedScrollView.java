/*
 * NestedScrollView that logs touch dispatch and never intercepts a touch whose screen Y lies above
 * a settable threshold, so child views keep those gestures; other touches go to the base class.
 */
package com.cyralin.starfish.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class SHNestedScrollView extends NestedScrollView {

    public final static String TAG = SHNestedScrollView.class.getSimpleName();

    /**
     * Threshold in screen pixels, compared with the raw Y of each touch; at the default of 0 no
     * on-screen touch falls above it, so interception behaves as in the base class.
     */
    public int distance;

    public SHNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public SHNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SHNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Logs each dispatched event and leaves the handling to the base class.
        Log.d(TAG, "dispatchTouchEvent");
        return super.dispatchTouchEvent(ev);
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // touches above the configured distance are not intercepted
        if (ev.getRawY() < distance) {
            return false;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        Log.d(TAG, "onTouchEvent");
        return super.onTouchEvent(ev);
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
