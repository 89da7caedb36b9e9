/*
 * Cross-process lock backed by a file. acquire creates the parent directories, opens name + ".lck"
 * for writing, and blocks until it holds an exclusive lock on the file's channel, which it keeps
 * in stream. A second acquire while stream is set does nothing.
 */
package app.io.locks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;

/**
 * A lock on the file named like the resource with a ".lck" suffix.
 */
public final class LockFile {
    public FileChannel stream;
    public final String path;

    public LockFile(String name) {
        // For example, "data/store" gives "data/store.lck".
        path = name.concat(".lck");
    }

    public final void acquire() throws IOException {
        String path = this.path;
        if (this.stream == null) {
            try {
                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.stream = channel;
                if (channel != null) {
                    channel.lock();
                }
            } catch (Throwable e) {
                AbstractInterruptibleChannel channel = this.stream;
                if (channel != null) {
                    channel.close();
                }
                this.stream = null;
                throw new IllegalStateException("Unable to lock file: '" + path + "'.", e);
            }
        }
    }
}
