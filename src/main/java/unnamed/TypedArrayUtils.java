package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import com.google.android.material.resources.TextAppearance;

/**
 * These helpers prefer AppCompatResources whenever an attribute holds a resource reference. They
 * fall back to the TypedArray's own value otherwise.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TypedArrayUtils {
    /**
     * Returns {@code id} if the attribute has a value at that index, otherwise {@code fallbackId}.
     */
    public static
    @StyleableRes
    int resolveStyleableRes(@NonNull final TypedArray a,
                            @StyleableRes final int id,
                            @StyleableRes final int fallbackId) {
        if (a.hasValue(id)) {
            return id;
        }
        return fallbackId;
    }

    @Nullable
    public static ColorStateList getColorStateList(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            // A resource id of 0 means the attribute holds a literal value rather than a
            // reference, so lookup falls through.
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // -1 is the "absent" sentinel. A literal color whose int value is -1 therefore skips this
        // shortcut, but it is still returned by the final getColorStateList call.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            int color = typedArray.getColor(i, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        return typedArray.getColorStateList(i);

    }

    /**
     * Reads a dimension, resolving it through the theme when the value is an attribute reference.
     */
    public static int getDimensionPixelSize(@NonNull final Context context,
                                            @NonNull final TypedArray a, @StyleableRes final int index,
                                            final int defaultValue) {
        final TypedValue value = new TypedValue();
        // Only attribute references need theme resolution. For them, value.data holds the
        // attribute id to look up.
        if (a.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
            final TypedArray resolvedA = context.getTheme().obtainStyledAttributes(
                    new int[]{value.data});
            final int dimensionPixelSize = resolvedA.getDimensionPixelSize(0, defaultValue);
            // The resolved array is recycled right after the read and must not be used again.
            resolvedA.recycle();
            return dimensionPixelSize;
        }
        return a.getDimensionPixelSize(index, defaultValue);
    }

    /**
     * Loads the drawable through {@link AppCompatResources} when the attribute references a resource.
     */
    @Nullable
    public static Drawable getDrawable(@NonNull final Context context,
                                       @NonNull final TypedArray a, @StyleableRes final int index) {
        if (a.hasValue(index)) {
            final int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                final Drawable drawable = AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }

        // Falls back to the TypedArray's own loading for literal values and missing attributes.
        return a.getDrawable(index);
    }

    @Nullable
    public static TextAppearance getTextAppearance(@NonNull Context context, @NonNull TypedArray typedArray, @StyleableRes int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return new TextAppearance(context, resourceId);
            }
        }
        // Null when the attribute is absent or is not a resource reference.
        return null;
    }

    /**
     * Checks for an attribute on a tinted themed context wrapper and returns its value.
     */
    @Nullable
    public static ColorStateList getColorStateList(@NonNull Context context,
                                                   @NonNull TintTypedArray tintTypedArray, @StyleableRes int i) {
        // Follows the same steps as the TypedArray overload, reading from a TintTypedArray
        // instead.
        if (tintTypedArray.hasValue(i) == true) {
            // Check for a referenced color resource.
            int resId = tintTypedArray.getResourceId(i, 0);
            if (resId != 0) {
                ColorStateList stateList = AppCompatResources.getColorStateList(context, resId);
                if (stateList != null) {
                    return stateList;
                }
            }
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            // On API 15 and below, check for a hard coded color at the original index.
            int color = tintTypedArray.getColor(i, -1);
            if (color != -1) {
                return ColorStateList.valueOf(color);
            }
        }
        // Fall back to the value stored at the index, which could be hard coded or themed.
        return tintTypedArray.getColorStateList(i);
    }
}
