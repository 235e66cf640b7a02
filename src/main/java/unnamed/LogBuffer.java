/*
 * Collects LogEntry items under a count limit set per instance and a byte limit shared by all
 * instances through the static maxBytes. Callers check wouldOverflow before adding, because
 * addMessage enforces neither limit.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Vector;

public class LogBuffer {

    public static int defaultMaxCount = 100;
    public static int maxBytes = 10000; // ~10k

    public Vector<LogEntry> messages;

    public int maxCount = defaultMaxCount;
    public int totalBytes = 0;

    public LogBuffer(int length) {
        this.maxCount = length;
        this.messages = new Vector<LogEntry>();
    }

    /**
     * Example: totalBytes of 9,990 plus a 20-byte message gives 10,010, which is over 10,000, so
     * the result is true. A null message always reports false.
     */
    public synchronized boolean wouldOverflow(String message) {
        if (message == null) {
            return false;
        }

        if (messages.size() >= maxCount) {
            return true;
        }

        if (totalBytes + message.getBytes().length > maxBytes) {
            return true;
        }
        return false;
    }

    public synchronized void clear() {
        messages.clear();
        totalBytes = 0;
    }

    public Vector<LogEntry> getMessages() {
        return messages;
    }

    public LogBuffer() {
        this.messages = new Vector<LogEntry>();
    }


    /**
     * Entries with null or empty content are skipped, so the byte total counts only stored
     * content.
     */
    public synchronized void addMessage(LogEntry message) {
        if (message != null && !TextUtils.isEmpty(message.getContent())) {
            messages.add(message);
            totalBytes += message.getContent().getBytes().length;
        }
    }
}
