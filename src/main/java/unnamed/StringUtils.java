package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;

/**
 * String checks and small text helpers.
 */
public class StringUtils {

    /**
     * Null or of length 0.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Null, blank, or the text "null" (as a missing server field often arrives).
     */
    public static boolean isNull(String str) {
        return isBlank(str) || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * Null, empty or only whitespace.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Whether the text is a non-empty run of digits.
     */
    public static boolean checkNum(String str) {
        return str != null && str.matches("[0-9]+");
    }

    /**
     * Replaces the last match of regex, e.g. replaceLast("f(a(b))", "\\)", "") gives "f(a(b)".
     */
    public static String replaceLast(String text, String regex, String replacement) {
        return text.replaceFirst("(?s)(.*)" + regex, "$1" + replacement);
    }

    /**
     * The text with its whole length set to the given size in dp (for hints and titles).
     */
    public static SpannedString stringToSpanned(String text, int sizeDp) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new AbsoluteSizeSpan(sizeDp, true), 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return new SpannedString(spannableString);
    }
}
