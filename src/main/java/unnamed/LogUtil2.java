/*
 * Each static method takes a tag and a message and has an empty body, so every call discards both
 * and produces no output.
 */
package unnamed;

/**
 * Logger whose methods do nothing.
 */
public class LogUtil2 {

  public static void e(String tag, String msg) {}

  public static void i(String tag, String msg) {}

  public static void v(String tag, String msg) {}

  public static void d(String tag, String msg) {}

  public static void w(String tag, String msg) {}

}
