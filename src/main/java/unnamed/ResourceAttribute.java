/*
 * Mutable pair of an AttributeInfo and a Bitmap. Both start null, and the setters return this so
 * calls can be chained.
 */
package unnamed;

import android.graphics.Bitmap;

public class ResourceAttribute {
   public AttributeInfo attribute = null;
   public Bitmap res = null;

    public AttributeInfo getAttribute() {
        return attribute;
    }

    public Bitmap getRes() {
        return res;
    }

    public ResourceAttribute setAttribute(AttributeInfo attribute) {
        this.attribute = attribute;
        return this;
    }

    public ResourceAttribute setRes(Bitmap res) {
        this.res = res;
        return this;
    }
}
