/*
 * Describes a vector layer; the constructor derives a draw order from the layer name and a key
 * from type and ids.
 */
package unnamed;

import android.text.TextUtils;

/**
 * Vector layer
 */
public class MapLayer {

    public int type;

    public int[] ids;

    public String name;

    public String fallbackName;

    public int order;

    public int key;

    public MapLayer(int type, int[] ids, String name, String fallbackName, String linkedName) {
        this.type = type;
        this.ids = ids;
        this.name = name;
        this.fallbackName = fallbackName;
        if (TextUtils.isEmpty(name)) {
            // Only the parameter changes, so the name field keeps the empty value while the order
            // lookup uses the fallback.
            name = fallbackName;
        }
        // Unknown names keep -1000; the six known names map to 1001 for regions through 1006 for
        // borders.
        order = -1000;
        if ("regions".equals(name)) {
            order = 1001;
        } else if ("water".equals(name)) {
            order = 1002;
        } else if ("buildings".equals(name)) {
            order = 1003;
        } else if ("roads".equals(name)) {
            order = 1004;
        } else if ("labels".equals(name)) {
            order = 1005;
        } else if ("borders".equals(name)) {
            order = 1006;
        }
        // Arrays use identity hashCode, so the key depends on the array instance, not its
        // contents; type 2 gives 2000 plus that hash.
        key = type * 1000 + ids.hashCode();
    }
}
