package unnamed;

import android.graphics.ColorSpace;
import android.util.Pair;

public class ImageInfo2 {
    public final Pair<Integer, Integer> dimensions;
    public final ColorSpace colorSpace;

    /**
     * Either size given as -1 drops both: (640, -1) stores null dimensions, not a partial pair.
     */
    public ImageInfo2(int width, int height, ColorSpace colorSpace) {
        this.dimensions = width != -1 && height != -1
                ? new Pair<>(width, height) : null;
        this.colorSpace = colorSpace;
    }


    /**
     * Return the {@link ColorSpace} of the image.
     */
    public ColorSpace getColorSpace() {
        return colorSpace;
    }

    /**
     * Return the dimensions of the image.
     *
     * @return {@link Pair} of width and height, or {@code null} if either
     * was given as -1.
     */
    public Pair<Integer, Integer> getDimensions() {
        return dimensions;
    }


}
