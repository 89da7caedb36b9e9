/*
 * Prepares a disk cache rooted at a directory and guards closing with a lock. The constructor
 * rejects sizes of zero or less and resolves three journal paths. It then builds a coroutine
 * context on a limited dispatcher and wraps the file system so that parent directories get created
 * on write.
 */
package app.cache;

import app.util.LogUtil;

import dg.l_2;

import gg.b0_2;
import gg.e0_2;
import gg.l2_2;
import gg.u0_2;

import java.util.LinkedHashMap;

import kf.f_2;

import okio.FileSystem;
import okio.Path;

public final class DiskCache implements AutoCloseable {
    static {
        new l_2("[a-z0-9_-]{1,120}");
    }

    public final Object lock;

    public DiskCache(FileSystem fileSystem, Path directory, f_2 context, long maxSize) {
        // Zero or negative sizes fail: LogUtil.fail runs, then throw null raises a
        // NullPointerException.
        if (maxSize <= 0) {
            LogUtil.fail("maxSize <= 0");
            throw null;
        }
        Path journalFile = directory.resolve("journal");
        Path journalFileTmp = directory.resolve("journal.tmp");
        Path journalFileBackup = directory.resolve("journal.bkp");
        new LinkedHashMap(0, 0.75f, true);
        f_2 coroutineContext = context.w(l2_2.b());
        // When the context holds no b0_2 element, ng.b_2.u is used as the dispatcher instead.
        b0_2 dispatcher = (b0_2) context.r(b0_2.t);
        if (dispatcher == null) {
            ng.c_2 dispatcher2 = u0_2.a;
            dispatcher = ng.b_2.u;
        }
        e0_2.a(coroutineContext.w(dispatcher.f0(1)));
        Object obj = new Object();
        this.lock = obj;

        new PathCreatingFileSystem(fileSystem);

    }

    @Override
    public void close() {
        // close takes the same lock object set in the constructor.
        synchronized (this.lock) {

        }
    }
}
