/*
 * Holds one process-wide static flag, false by default, which callers set and read to choose
 * synchronous font loading.
 */
package unnamed;

public class FontLoadingConfig {
    public static boolean sShouldLoadSynchronously = false;

    public static void setShouldLoadFontSynchronously(boolean synchronously) {
        sShouldLoadSynchronously = synchronously;
    }

    public static boolean shouldLoadFontSynchronously() {
        return sShouldLoadSynchronously;
    }
}
