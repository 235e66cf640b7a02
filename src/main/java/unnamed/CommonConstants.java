/*
 * Holds one shared integer constant, ONE, with the value 1.
 */
package unnamed;

/**
 * 常量
 */
public class CommonConstants {
    public static final int ONE  =  1;

}
