/*
 * Immutable holder that pairs an int index with a float offset and scale.
 */
package unnamed;

public class SpanValues {

    public final int index;
    public final float offset;
    public final float scale;

    public SpanValues(int index, float offset, float scale) {
        this.index = index;
        this.offset = offset;
        this.scale = scale;
    }

}
