package app.io.locks;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

/**
 * Tracks the number of open block actions. Once closed, no further
 * blocks are granted.
 */
public final class BlockCounter {

    public final Function0 action;

    public final AtomicInteger blockCount;

    public final AtomicBoolean closed;

    public BlockCounter(Function0 action) {
        this.action = action;
        blockCount = new AtomicInteger(0);
        closed = new AtomicBoolean(false);
    }

    /**
     * Takes a block unless the counter is closed.
     * To release it, call `unblock` once for each successful block.
     *
     * @return true if the block was taken, false once closed
     */
    public final boolean tryBlock() {
        // The closed check and the increment share one lock, so no block is granted after closed
        // is read as true.
        synchronized (this) {
            if (!closed.get()) {
                blockCount.incrementAndGet();
                return true;
            }
        }
        return false;
    }

    /**
     * Releases one block. Throws ISE if called more often than successful tryBlock() calls.
     */
    public final void unblock() {
        // The decrement and the negative check happen under the same lock, so the check sees this
        // call's own result.
        synchronized (this) {
            blockCount.decrementAndGet();
            if (blockCount.get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }
}
