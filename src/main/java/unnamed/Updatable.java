/*
 * Declares a single update callback that implementers run on request.
 */
package unnamed;

public interface Updatable {
    void update();
}
