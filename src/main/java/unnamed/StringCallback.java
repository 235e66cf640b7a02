/*
 * Callback interface that hands one string response to its implementer.
 */
package unnamed;

public interface StringCallback {
    void onCallBack(String response);
}
