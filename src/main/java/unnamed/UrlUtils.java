package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Query parameters added to the article urls opened in the in-app article page.
 */
public class UrlUtils {

    /**
     * The url with the news source (channel or page), whether it is opened from the alarm
     * screen, whether the page may show its ad, and the app version added as query parameters.
     */
    public static String parseUrlParameter(String url, String source, boolean clockMode, Context context, boolean showAd) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (source != null) {
            builder.appendQueryParameter("source", source);
        }
        builder.appendQueryParameter("clockMode", clockMode ? "1" : "0")
                .appendQueryParameter("showAd", showAd ? "1" : "0");
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            builder.appendQueryParameter("appVersion", versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return builder.build().toString();
    }
}
