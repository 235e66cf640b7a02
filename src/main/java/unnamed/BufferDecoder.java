/*
 * Decodes an animated image from a raw address and size, or from a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import com.facebook.imagepipeline.animated.base.AnimatedImage;

public interface BufferDecoder {
    AnimatedImage decode(long address, int size);

    AnimatedImage decode(ByteBuffer byteBuffer);
}
