/*
 * Callback receiving a selection as a start and an end int.
 */
package unnamed;

public interface SelectionListener {
    void onSelected(int start, int end);
}
