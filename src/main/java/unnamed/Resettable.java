package unnamed;

/**
 * A single hook that takes a ConnectionDisposable. Implementations decide whether to reset.
 */
public interface Resettable {
    void resetIf(ConnectionDisposable disposable);
}
