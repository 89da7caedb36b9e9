package app.io.locks;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the in-process lock shared by all instances created for the same name
 * and, when requested, a lock file for locking across processes.
 */
public final class NamedFileLock {
    public static final LockMapGuard mapGuard = new LockMapGuard();
    public static final LinkedHashMap locksByKey = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final LockFile fileLock;

    /**
     * Instances built with the same name share one ReentrantLock. fileLock is null unless
     * useFileLock is true.
     */
    public NamedFileLock(String name, boolean useFileLock) {
        ReentrantLock lock;
        // Only one ReentrantLock is ever created per name.
        synchronized (mapGuard) {
            LinkedHashMap locksByKey = NamedFileLock.locksByKey;
            Object existing = locksByKey.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                locksByKey.put(name, existing);
            }
            lock = (ReentrantLock) existing;
        }
        this.lock = lock;
        fileLock = useFileLock ? new LockFile(name) : null;
    }

    public static final class LockMapGuard {}
}
