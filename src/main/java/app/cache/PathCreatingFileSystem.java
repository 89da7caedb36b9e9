/*
 * Wraps an okio FileSystem so that opening a sink first creates the file's missing parent
 * directories. This lets writes to nested paths succeed without prior setup.
 */
package app.cache;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;

public final class PathCreatingFileSystem extends ForwardingFileSystem {

    public PathCreatingFileSystem(FileSystem delegate) {
        super(delegate);
    }

    @Override
    public Sink sink(Path file, boolean mustCreate) {
        Path parent = file.parent();
        // A root path has no parent, so no directories are created for it.
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(file, mustCreate);
    }
}
