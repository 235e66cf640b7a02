/*
 * Declares one callback that loads a resource by name at an integer priority.
 */
package unnamed;

public interface ResourceLoader {
  void load(String name, int priority);
}
