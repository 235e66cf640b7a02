package unnamed;

/**
 * Interface for items that can be expanded/collapsed.
 */
public interface Expandable {

  /**
   * Sets the state of expansion of the item.
   *
   * @param expanded whether the item has to be expanded/collapsed
   */
  public boolean setExpanded(boolean expanded);

  /**
   * @return true if expanded, false if collapsed.
   */
  public boolean isExpanded();
}
