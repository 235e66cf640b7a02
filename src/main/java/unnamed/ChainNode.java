/*
 * Singly linked node type whose static link prepends a lone node to an existing chain.
 */
package unnamed;

public class ChainNode<T extends ChainNode<T>> {
  public T next;

  public static <T extends ChainNode<T>> T link(T linkTo, T item) {
    if (item.next != null) {
      throw new IllegalArgumentException("'item' is a list");
    }

    item.next = linkTo;
    return item;
  }
}
