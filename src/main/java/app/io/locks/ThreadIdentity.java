package app.io.locks;

/**
 * Abstract, with only static members; nothing here needs an instance.
 */
public abstract class ThreadIdentity {

    // Id of the calling thread.
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
