/*
 * Gives byte-level read access to the first size bytes of a MemoryChunk held through a
 * CloseableReference. The constructor clones the reference, so this buffer holds its own count and
 * the caller still has to close theirs. Every method is synchronized on the instance. Most
 * accessors call ensureOpen first and throw ClosedException once close has released the clone and
 * set the field to null.
 */
package unnamed;

import com.facebook.common.memory.PooledByteBuffer;

import java.nio.ByteBuffer;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.CloseableReference;

public class PooledByteBufferImpl implements PooledByteBuffer {
    public CloseableReference<MemoryChunk> closeableChunk;
    public final int size;

    public PooledByteBufferImpl(CloseableReference<MemoryChunk> closeableChunk, int size) {
        Preconditions.checkNotNull(closeableChunk);
        // size may be smaller than the chunk's capacity; with a 4096-byte chunk and size 100, only
        // offsets 0 to 99 are readable.
        Preconditions.checkArgument(size >= 0 && size <= closeableChunk.get().getSize());
        this.closeableChunk = closeableChunk.clone();
        this.size = size;
    }

    public synchronized void ensureOpen() {
        if (this.isClosed()) {
            throw new ClosedException();
        }
    }

    @Override
    public synchronized void close() {
        // Closing an already-closed buffer passes null here.
        CloseableReference.closeSafely(this.closeableChunk);
        this.closeableChunk = null;
    }

    @Override
    public synchronized ByteBuffer getByteBuffer() {
        return this.closeableChunk.get().getByteBuffer();
    }

    @Override
    public synchronized long getNativePtr() throws UnsupportedOperationException {
        this.ensureOpen();
        return this.closeableChunk.get().getNativePtr();
    }

    @Override
    public synchronized boolean isClosed() {
        // The buffer counts as closed once close has nulled the field or the held reference is no
        // longer valid.
        return !CloseableReference.isValid(this.closeableChunk);
    }

    @Override
    public synchronized byte read(int offset) {
        this.ensureOpen();
        Preconditions.checkArgument(offset >= 0);
        Preconditions.checkArgument(offset < this.size);
        return this.closeableChunk.get().read(offset);
    }

    @Override
    public synchronized int size() {
        this.ensureOpen();
        return this.size;
    }

    @Override
    public synchronized int read(int offset, byte[] bytes, int offset2, int len) {
        this.ensureOpen();
        // With size 100, offset 90 and len 10 pass (100 <= 100), while len 11 fails; offset2 is
        // the start position in bytes.
        Preconditions.checkArgument(offset + len <= this.size);
        return this.closeableChunk.get().read(offset, bytes, offset2, len);
    }
}
