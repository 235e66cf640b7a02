/*
 * Lets one object serve as both a TaskHandle and a Runnable.
 */
package unnamed;

public interface Task extends TaskHandle, Runnable {}
