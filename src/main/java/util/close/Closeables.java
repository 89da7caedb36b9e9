/*
 * Closes a resource after a block finishes, picking the close call by the resource's type. When
 * the block has already failed, a failure while closing is passed with the original throwable to
 * f_2.a instead of being thrown. Otherwise close is called directly and any Exception it throws is
 * rethrown unchanged.
 */
package util.close;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import ff.f_2;

import future.BuilderKt;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class Closeables {

    public static final void closeSafely(AutoCloseable closeable, Throwable throwable) {
        // A null closeable does nothing, whatever throwable holds.
        if (closeable != null) {
            // A non-null throwable means the block already failed, so a close failure must not
            // replace that exception.
            if (throwable != null) {
                try {
                    BuilderKt.close(closeable);
                } catch (Throwable e) {
                    // Both throwables go to f_2.a, and nothing is thrown from this branch.
                    f_2.a(throwable, e);
                }
            } else if (closeable instanceof AutoCloseable) {
                try {
                    closeable.close();
                } catch (Exception e) {
                    // sneakyThrow raises the exception itself and never returns; the throw keyword
                    // only satisfies the language's flow analysis.
                    throw sneakyThrow(e);
                }
            } else if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();

                        boolean wasInterrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!wasInterrupted) {
                                    service.shutdownNow();
                                    wasInterrupted = true;
                                }
                            }
                        }

                        if (wasInterrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
            } else if (!(closeable instanceof MediaDrm)) {
                okio.a_2.b();
            } else {
                ((MediaDrm) closeable).release();
            }
        }

    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original checked
        // exception propagates as is.
        throw (T) thrown;
    }
}
