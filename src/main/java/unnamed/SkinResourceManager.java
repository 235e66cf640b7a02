package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the skin's replacements for packaged resources: a color per color id and an image file per
 * drawable id. New entries take effect on apply(); the clear methods drop both the pending and the
 * applied entries.
 */
public class SkinResourceManager {

    private static final SkinResourceManager INSTANCE = new SkinResourceManager();

    private final Map<Integer, String> pendingColors = new HashMap<>();
    private final Map<Integer, String> pendingDrawables = new HashMap<>();
    private final Map<Integer, String> colors = new HashMap<>();
    private final Map<Integer, String> drawables = new HashMap<>();

    public static SkinResourceManager get() {
        return INSTANCE;
    }

    public synchronized void addColorState(int colorRes, String color) {
        pendingColors.put(colorRes, color);
    }

    public synchronized void addDrawablePath(int drawableRes, String path) {
        pendingDrawables.put(drawableRes, path);
    }

    public synchronized void apply() {
        colors.putAll(pendingColors);
        drawables.putAll(pendingDrawables);
        pendingColors.clear();
        pendingDrawables.clear();
    }

    public synchronized void clearColors() {
        pendingColors.clear();
        colors.clear();
    }

    public synchronized void clearDrawables() {
        pendingDrawables.clear();
        drawables.clear();
    }

    /**
     * Returns the skin image registered for the id, or null when there is none or its file
     * cannot be decoded.
     */
    public Drawable getDrawable(Context context, int drawableRes) {
        String path;
        synchronized (this) {
            path = drawables.get(drawableRes);
        }
        if (path == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Returns the entry name of a packaged resource of the given type, or null when the id is not
     * of that type or unknown.
     */
    public String getEntryName(int resId, String type) {
        try {
            Context context = me.goldze.mvvmhabit.base.BaseApplication.getContext();
            if (!type.equals(context.getResources().getResourceTypeName(resId))) {
                return null;
            }
            return context.getResources().getResourceEntryName(resId);
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }
}
