/*
 * A logging hook that takes a depth and values. Its body is empty, so calls have no effect.
 */
package unnamed;

public class Trace {
    public static void log(int howDeep, Object... ss) {}
}
