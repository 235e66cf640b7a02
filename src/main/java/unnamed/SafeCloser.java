/*
 * Releases the handle's resource through ResourceReleaser only when both manager and handle are
 * set, reporting any thrown error instead of propagating it.
 */
package unnamed;

public final class SafeCloser {
    public ResourceReleaser manager;
    public ReleasableHandle handle;

    public final void release() {
        try {
            if (this.manager == null || this.handle == null) {
                return;
            }

            ResourceReleaser.release(this.handle.getResource());
            return;
        } catch (Throwable e) {
            ErrorLogger.report(e, "cl", "upc");
            return;
        }
    }
}
