/*
 * A ResultProducer that can say whether it supplies an image for given ResizeOptions.
 */
package unnamed;

import com.facebook.imagepipeline.common.ResizeOptions;

public interface SizedImageProvider<T> extends ResultProducer<T> {
    boolean canProvideImageForSize(ResizeOptions options);
}
