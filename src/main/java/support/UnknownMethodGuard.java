package support;

/**
 * Called by the generated gRPC service handlers when they are built with a method id that the
 * service does not have. Generated code throws an AssertionError at that point; so does this.
 */
public final class UnknownMethodGuard {

    private UnknownMethodGuard() {
    }

    public static void onUnknownMethod() {
        throw new AssertionError("unknown gRPC method id");
    }

    public static void fail() {
        onUnknownMethod();
    }
}
