package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click arriving too soon after the last one handled.
 */
public abstract class ViewClickListener implements View.OnClickListener {

    /** Clicks closer together than this (ms) count as one. */
    private static final long MIN_CLICK_INTERVAL = 500;

    /** As if the last click were long ago, so the first one always counts, even just after boot. */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
