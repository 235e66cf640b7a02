/*
 * Receives status events with a code, short and long messages, and a dismissal.
 */
package unnamed;

public interface StatusCallback2 {
    void onEvent(int statusCode, final String shortMessage, final String longMessage);

    void onDismiss();
}
