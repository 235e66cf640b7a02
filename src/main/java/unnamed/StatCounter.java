/*
 * Counts repeated log events per level, tag and message. An event is reported to StatSink as
 * "message counter N" once it passes 100 occurrences, and its count then restarts. onDismiss
 * reports every remaining count and flushes the sink. logMessage writes to the Android log under
 * "linklog", at info level for level 0 and error level otherwise.
 */
package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StatCounter implements StatusCallback2 {

    public static Map<String, CounterEntry> counters = new ConcurrentHashMap<String, CounterEntry>();

    private String buildKey(int level, String tag, String msg) {
        StringBuilder builder = new StringBuilder();
        // A null tag or message becomes empty, so null and "" produce the same key.
        builder.append(level).append((tag == null) ? "" : tag).append((msg == null) ? "" : msg);
        return builder.toString();
    }

    public static void logMessage(int level, String tag, String msg) {
        if (level == 0) {
            Log.i("linklog", tag + " " + msg);
        } else {
            Log.e("linklog", tag + " " + msg);
        }
    }

    public class CounterEntry {
        public String tag = "";
        public String message = "";
        public int level;
        public final AtomicInteger counter;

        public CounterEntry(int level, String tag, String message) {
            this.tag = tag;
            this.message = message;
            this.level = level;
            counter = new AtomicInteger(0);
        }

        public int increment() {
            return counter.incrementAndGet();
        }
    }

    @Override
    public void onEvent(int level, String tag, String message) {
        try {

            String key = buildKey(level, tag, message);

            CounterEntry entry = counters.get(key);
            if (entry == null) {
                entry = new CounterEntry(level, tag, message);
                counters.put(key, entry);
            }
            // Report once an event has repeated more than 100 times.
            if (entry.increment() > 100) {
                reportCounter(entry.level, entry.tag, entry.message, entry.counter.get());
                counters.remove(key);
            }
        } catch (Throwable t) {

        }
    }

    @Override
    public void onDismiss() {
        try {
            // Reports each counter still below the threshold with its current count, then clears
            // the map and flushes the sink.
            for (Map.Entry<String, CounterEntry> entry : counters.entrySet()) {
                CounterEntry value = entry.getValue();
                if (value != null) {
                    reportCounter(value.level, value.tag, value.message, value.counter.get());
                }
            }
            counters.clear();
            StatSink.getInstance(AngleUtils.getContext()).flush();
        } catch (Throwable t) {
        }
    }

    /**
     * Both branches add the same entry. The level only decides the log priority, and logging
     * happens only when DebugFlags.enabled is set.
     */
    private void reportCounter(int level, String tag, String message, int count) {
        if (level == 0) {
            StatSink.getInstance(AngleUtils.getContext()).add(LogEntry.create(tag, message + " counter " + count));

        } else {
            StatSink.getInstance(AngleUtils.getContext()).add(LogEntry.create(tag, message + " counter " + count));
        }
        if (DebugFlags.enabled) {
            logMessage(level, tag, message + " counter " + count);
        }
    }
}
