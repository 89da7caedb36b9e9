/*
 * Shares one zero-length stack trace array, so stackless exceptions can install an empty trace
 * without allocating.
 */
package runtime;

public abstract class EmptyStackTraces {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
}
