package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Turns a statistics payload into the Base64 text that AppUnionReporter posts as the form field
 * "data".
 */
public class ReportEncoder {

    public static String encode(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
