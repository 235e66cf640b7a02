/*
 * Exposes an ImageView's image matrix as a Property that reads it through get and writes it back
 * with setImageMatrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * An Android property for the ImageView matrix.
 */

public class ImageMatrixProperty extends Property<ImageView, Matrix> {
    /**
     * Reused on every get, which copies into it and returns this same instance, so a caller
     * holding an earlier result sees it overwritten by the next get.
     */
    public final Matrix cachedMatrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @NonNull
    @Override
    public Matrix get(@NonNull ImageView object) {
        cachedMatrix.set(object.getImageMatrix());
        return cachedMatrix;
    }

    @Override
    public void set(@NonNull ImageView object, @NonNull Matrix value) {
        object.setImageMatrix(value);
    }
}
