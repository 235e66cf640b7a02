package unnamed;

/**
 * Handles one named call from a web page through the JS bridge; the reply goes back to the page's
 * callback through the given StringCallback.
 */
public interface BridgeHandler {
    void handler(String data, StringCallback function);
}
