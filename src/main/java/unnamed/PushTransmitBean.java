package unnamed;

/**
 * Payload of a pass-through push message; only its action is read.
 */
public class PushTransmitBean {
    public String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
