/*
 * Builds styled text by finding given fragments in a string and making them bold and coloured,
 * then either clickable or resized. Also provides the blank check used to skip empty input and
 * empty fragments.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import me.goldze.mvvmhabit.base.BaseApplication;

public class TextFormatUtils {

    public static SpannableStringBuilder formatString(String beforeString, String[] disText) {
        // Defaults are size 20, colour #222222 and no click handler, so matches are resized.
        return formatString(beforeString, disText, 20, "#222222", null);
    }

    /**
     * 处理字符串中指定内容，用变色等处理
     *
     * @param beforeString 要处理的内容
     * @param disText      需要加色/点击事件的内容集合
     * @param textSize     字体大小
     * @param textColor    字体颜色
     * @param clickableSpan 文字点击监听事件 ，null 的话默认无点击
     */
    public static SpannableStringBuilder formatString(String beforeString, String[] disText, int textSize, String textColor, ClickableSpan clickableSpan) {
        SpannableStringBuilder formattedString;
        // Blank or placeholder text, or a null fragment array, gives an empty builder rather than
        // null.
        if (isEmpty(beforeString) || disText == null) {
            return new SpannableStringBuilder("");
        } else {
            formattedString = new SpannableStringBuilder(beforeString);
        }
        int startTag = 0;
        for (int i = 0; i < disText.length; i++) {
            String text = disText[i];
            if (!isEmpty(text)) {
                // Each search starts after the previous match, so fragments must be listed in
                // order of appearance. For "a b a" with {"a", "a"}, the first hit covers 0 to 1
                // and the second starts at 4. A fragment that is not found leaves startTag
                // unchanged.
                int start = beforeString.indexOf(text, startTag);
                if (start != -1) {
                    formattedString.setSpan (
                            new StyleSpan (Typeface.BOLD),
                            start, start + text.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot parse.
                    formattedString.setSpan(new ForegroundColorSpan(Color.parseColor(textColor)), start, start + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    if (clickableSpan != null){
                        formattedString.setSpan(clickableSpan, start, start + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }else {
                        // textSize goes through DensityUtils.dp2px with the application context,
                        // and AbsoluteSizeSpan takes the result.
                        formattedString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(BaseApplication.getContext(), textSize)), start, start + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    startTag = start + text.length();
                }
            }
        }
        return formattedString;
    }

    /**
     * 字符串判空
     */
    public static boolean isEmpty(String s) {
        // Besides null and "", the literals null, NULL, [] and {} count as empty, as do strings
        // made only of spaces, tabs, carriage returns and line feeds.
        if (s != null && !"".equals(s) && !"null".equals(s) && !"[]".equals(s) && !"{}".equals(s) && !"NULL".equals(s)) {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c != 32 && c != 9 && c != 13 && c != 10) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }
}
