/*
 * Gates requests by elapsed time and by bytes counted through addBytes. Forcing overrides the
 * enabled flag and the interval.
 */
package unnamed;

/**
 * Allows a request only after the interval has passed and while the accumulated size
 * stays below the limit, unless forced.
 */
public class ThrottledBudget extends BooleanSupplier {
    public boolean enabled = false;

    public boolean forced = false;
    public int maxSize = defaultMaxSize;

    public long currentSize = 0;
    /**
     * Starts at 0, so the first unforced check passes the interval test.
     */
    public long lastCheckTime;
    public int intervalMs;

    public ThrottledBudget(boolean enable,
                           int intervalMs,
                           BooleanSupplier mPartialBudget,
                           long currentSize, int maxSize) {
        super(mPartialBudget);
        this.enabled = enable;
        this.intervalMs = intervalMs;
        this.currentSize = currentSize;
        this.maxSize = maxSize;
    }

    public void setForced(boolean forced) {
        this.forced = forced;
    }

    public static int defaultMaxSize = 1000 * 10000;

    public long getCurrentSize() {
        return currentSize;
    }

    @Override
    public boolean allowsNextRequest() {
        // Uses <= while the unforced check below uses >=, so at exactly maxSize only a forced
        // request is allowed. Forced passes leave lastCheckTime unchanged.
        if (forced && currentSize <= maxSize) {
            return true;
        }
        if (!enabled) {
            return false;
        }
        if (currentSize >= maxSize) {
            return false;
        }
        long current = System.currentTimeMillis();
        long intervalUsed = current - lastCheckTime;
        // With intervalMs 1000, checks at t and t+400 return true then false; the second check
        // does not move lastCheckTime, so t+1000 passes.
        if (intervalUsed < intervalMs) {
            return false;
        }
        lastCheckTime = current;
        return true;
    }

    public void addBytes(int bytes) {
        // Zero and negative counts are ignored, so the size never drops.
        if (bytes <= 0) {
            return;
        }
        currentSize += bytes;
    }

    @Override
    public int getChunkSize() {
        // Fixed at 320,000, independent of the budget.
        return 32 * 10000;
    }
}
