/*
 * Opens the file for writing, which truncates it, and blocks until an exclusive lock on the whole
 * channel is granted. The lock and the stream stay held until close, which releases the lock
 * before closing the stream.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;

public final class FileLockHolder implements Closeable {
    public final FileLock lock;
    public final FileOutputStream stream;

    public FileLockHolder(File file) throws IOException {
        this.stream = new FileOutputStream(file);

        FileLock lock;
        try {
            lock = this.stream.getChannel().lock();
        } catch (Throwable e) {
            this.stream.close();
            throw e;
        }

        if(lock == null) {
            this.stream.close();
        }

        this.lock = lock;
    }

    public static FileLockHolder lock(final File file) throws IOException {
        return new FileLockHolder(file);
    }

    @Override
    public void close() throws IOException {
        try {
            if(this.lock != null) {
                this.lock.release();
            }
        } finally {
            // Runs even when release throws, so the stream is closed in both cases.
            this.stream.close();
        }

    }
}
