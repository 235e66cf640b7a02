package unnamed;

import java.nio.ByteBuffer;

/**
 * Byte-addressed block of memory. Implementations may refuse getNativePtr by throwing
 * UnsupportedOperationException.
 */
public interface MemoryChunk {
    void close();

    /**
     * Copies bytes from this MemoryChunk to another MemoryChunk.
     *
     * @param offset The offset of the first byte to read from this memory
     * @param chunk The memory we are copying to
     * @param index The index to start writing to the new memory chunk
     * @param count The number of bytes to be copied
     */
    void copy(int offset, MemoryChunk chunk, int index, int count);

    ByteBuffer getByteBuffer();

    /** Gets the native pointer associated with this memory chunk. */
    long getNativePtr() throws UnsupportedOperationException;

    int getSize();

    long getUniqueId();

    boolean isClosed();

    byte read(int offset);

    int read(int offset, byte[] bytes, int index, int count);

    int write(int offset, byte[] bytes, int index, int count);
}
