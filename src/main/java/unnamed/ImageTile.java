/*
 * Holds one bitmap tile with its size, type, enabled and visible flags, alpha and scale.
 */
package unnamed;

import android.graphics.Bitmap;

public class ImageTile {
    public Bitmap bitmap;
    public int tileSize;
    public int tileType;
    public boolean enabled;
    public boolean visible;
    public float alpha;
    public float scale;
}
