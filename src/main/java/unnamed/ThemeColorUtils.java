package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.resources.MaterialAttributes;

/**
 * <p>
 * Utilities methods to get colors from theme attributes.
 * </p>
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThemeColorUtils {

    /**
     * <p>
     * Get color from style attribute.
     * </p>
     *
     * @param target referring view to get context
     * @param attr   reference of style attribute
     * @return parsed color code
     * @see MaterialAttributes#resolve(Context, int)
     */
    @ColorInt
    public static int getColor(@NonNull View target, @AttrRes int attr) {
        return MaterialAttributes.resolveOrThrow(target, attr);
    }

    /**
     * <p>
     * Get color from style attribute.
     * </p>
     *
     * @param context referring view to get context
     * @param attr    reference of style attribute
     * @param errorMsg error message when not found
     * @return parsed color code
     * @see MaterialAttributes#resolve(Context, int)
     */
    @ColorInt
    public static int getColor(Context context , @AttrRes int attr , String errorMsg) {
        return MaterialAttributes.resolveOrThrow(context, attr, errorMsg);
    }

    /**
     * <p>
     * Get layered color from 2 style attributes.
     * </p>
     * <p>
     * Mixes the second color over the first color at full opacity.
     * </p>
     *
     * @param target     referring view to get context
     * @param background reference of style attribute for background color
     * @param foreground reference of style attribute for foreground color
     * @return parsed color code
     * @see ThemeColorUtils#getColor(View , int)
     * @see ThemeColorUtils#layer(int, int)
     */
    @ColorInt
    public static int layer(@NonNull View target, @AttrRes int background,
                            @AttrRes int foreground) {
        return layer(target, background, foreground, 1f);
    }

    /**
     * <p>
     * Get layered color from 2 style attributes.
     * </p>
     * <p>
     * Mixes the second color over the first color, with the alpha of the
     * second color scaled by {@code alpha}.
     * </p>
     *
     * @param target     referring view to get context
     * @param background reference of style attribute for background color
     * @param foreground reference of style attribute for foreground color
     * @param alpha      alpha value of the color
     * @return parsed color code
     * @see ThemeColorUtils#getColor(View , int)
     * @see ThemeColorUtils#layer(int, int)
     */
    @ColorInt
    public static int layer(@NonNull View target,
                            @AttrRes int background,
                            @AttrRes int foreground,
                            @FloatRange(from = 0f, to = 1f) float alpha) {
        // Both attributes go through the single-attribute getColor, so each one must resolve.
        return layer(getColor(target, background), getColor(target, foreground), alpha);
    }

    /**
     * <p>
     * Return the color from style attribute or default value.
     * If not found it return defalut {@code value} without exception.
     * </p>
     *
     * @param target referring view
     * @param attr reference of style attribute
     * @param value default color code to return
     * @return parsed color code (attr)
     * @see ThemeColorUtils#getColor(View , int)
     */
    @ColorInt
    public static int getColor(@NonNull View target, @AttrRes int attr, @ColorInt int value) {
        // This resolves against the view's own context, and therefore its theme.
        return getColor(target.getContext(), attr, value);
    }

    /**
     * <p>
     * Return the color from style attribute or default value.
     * If not found it return defalut {@code value} without exception.
     * </p>
     *
     * @param context referring context
     * @param attr reference of style attribute
     * @param value default color code to return
     * @return parsed color code (attr)
     * @see ThemeColorUtils#getColor(View , int)
     */
    @ColorInt
    public static int getColor(@NonNull Context context, @AttrRes int attr, @ColorInt int value) {
        TypedValue resolve = MaterialAttributes.resolve(context, attr);
        // Any non-null result is returned as its raw data. The default is used only when
        // resolution yields null.
        return resolve != null ? resolve.data : value;
    }

    /**
     * <p>
     * Get layered color from 2 color parameters.
     * </p>
     * <p>
     * Mixes the second color over the first color.
     * </p>
     *
     * @param background background color
     * @param foreground foreground color
     * @return layered color
     * @see #layer(int, int, float)
     */
    @ColorInt
    public static int layer(@ColorInt int background, @ColorInt int foreground) {
        // compositeColors takes the foreground first, so the arguments are swapped relative to
        // this method's order.
        return ColorUtils.compositeColors(foreground, background);
    }

    /**
     * <p>
     * Get layered color from 2 color parameters.
     * </p>
     * <p>
     * Mixes the second color over the first color, with the alpha of the
     * second color scaled by {@code alpha}.
     * </p>
     *
     * @param background background color
     * @param foreground foreground color
     * @param alpha      alpha value of the color
     * @return layered color
     * @see #layer(int, int)
     */
    @ColorInt
    public static int layer(@ColorInt int background,
                            @ColorInt int foreground,
                            @FloatRange(from = 0f, to = 1f) float alpha) {
        // Foreground alpha 200 with alpha 0.5 becomes 100. An alpha outside 0..1 can push the
        // value outside 0..255, which setAlphaComponent rejects.
        return layer(background, ColorUtils.setAlphaComponent(
                foreground, Math.round(Color.alpha(foreground) * alpha)));
    }
}
