package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * dp/sp/px conversions and screen sizes. The forms without a Context use the system display metrics.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Pixels to dp for a given density, e.g. 1080 px at density 3.0 gives 360.
     */
    public static int px2dp2(int px, float density) {
        return (int) (px / density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Screen width in pixels, from the system display metrics.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Screen width in dp (the callers size ad views in dp and convert it back with dp2px).
     */
    public static int getWidthwidthPixels(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return px2dp2(metrics.widthPixels, metrics.density);
    }

    /**
     * A byte count as text in the largest fitting unit, e.g. 1572864 gives "1.50MB".
     */
    public static String byte2FitMemorySize(long byteSize) {
        if (byteSize < 1024) {
            return String.format(Locale.US, "%dB", byteSize);
        } else if (byteSize < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", byteSize / 1024.0);
        } else if (byteSize < 1024 * 1024 * 1024) {
            return String.format(Locale.US, "%.2fMB", byteSize / (1024.0 * 1024));
        }
        return String.format(Locale.US, "%.2fGB", byteSize / (1024.0 * 1024 * 1024));
    }
}
