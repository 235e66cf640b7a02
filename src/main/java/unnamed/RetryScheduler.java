/*
 * Base for a periodic task in which getNextDelay both runs the request when it is due and returns
 * how many milliseconds to wait before the next call. Subclasses supply enablement, the request,
 * its expiry time and the retry intervals, and failureCount carries the retry position between
 * calls. cancel only sets a flag that callers read through isCancelled.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;

/**
 * Runs a request periodically and computes the delay until the next attempt, retrying on failure.
 */
public abstract class RetryScheduler {

    public final Context context;
    public int failureCount = 0;
    public boolean cancelled;

    public RetryScheduler(Context context) {
        this.context = context;
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public abstract boolean isEnabled();

    public abstract boolean tryRequest() throws JSONException;

    public abstract long getExpireTime();

    public abstract String getLogTag();

    public abstract long[] getRetryIntervals();

    public final long getNextDelay() {
        // When the task is enabled but the network is unavailable, it waits a flat 60 seconds
        // without trying.
        if (isEnabled() && !NetworkUtils3.isNetworkAvailable(context)) {
            return 60 * 1000;
        }

        long expireTime = getExpireTime();
        long now = System.currentTimeMillis();

        // More than one second before expiry it only waits out the rest; an expiry 5000 ms away
        // returns 5000.
        if (expireTime > now + 1000) {
            return expireTime - now;
        }

        boolean worked;
        try {
            worked = tryRequest();
        } catch (Exception e) {
            TeaLogger.logUnexpected(e);
            worked = false;
        }

        long nextDelay;

        if (worked) {
            failureCount = 0;
            // Expiry is read again after the request, so a value changed by the request is used,
            // and a success resets the failure count.
            nextDelay = getExpireTime() - System.currentTimeMillis();
        } else {
            long[] retryIntervals = getRetryIntervals();
            // Failures step through the intervals cyclically: with {1000, 5000}, three failures in
            // a row give 1000, 5000 and 1000.
            nextDelay = retryIntervals[failureCount++ % retryIntervals.length];
        }

        TeaLogger.logInfo(getLogTag() + " worked:" + worked + " " + nextDelay, null);

        return nextDelay;
    }
}
