package unnamed;

/**
 * A releasable resource. isDisposed reports whether dispose has already run.
 */
public interface Disposable {
    /**
     *
     * @return true if this resource has been disposed
     */
    boolean isDisposed();

    /**
     * Releases the resources
     */
    void dispose();
}
