package unnamed;

import java.nio.ByteBuffer;

/**
 * Decodes a gd0 either from size bytes starting at address or from a ByteBuffer.
 */
public interface BufferDecoder {
    gd0 decode(long address, int size);

    gd0 decode(ByteBuffer byteBuffer);
}
