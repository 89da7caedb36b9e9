/*
 * Declares a cache configuration type whose Builder holds a file system, a size limit and a g_2
 * scope.
 */
package app.cache;

import kf.g_2;

import okio.FileSystem;

public interface CacheConfig {
    public final static class Builder {
        public FileSystem fileSystem;
        public long maxSize;
        public g_2 scope;
    }
}
