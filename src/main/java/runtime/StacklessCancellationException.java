/*
 * Defines a base cancellation exception that keeps its message but installs the shared empty array
 * as its stack trace.
 */
package runtime;

import java.util.concurrent.CancellationException;

public abstract class StacklessCancellationException extends CancellationException {
    public StacklessCancellationException(String s) {
        super(s);
    }

    // Skips capturing a stack trace.
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(EmptyStackTraces.EMPTY_STACK_TRACE);
        return this;
    }
}
