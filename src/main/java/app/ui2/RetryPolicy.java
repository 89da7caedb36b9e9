/*
 * Any gg.p2_2 counts as retryable. Other throwables count only when their gRPC status is
 * UNAVAILABLE or DEADLINE_EXCEEDED.
 */
package app.ui2;

import io.grpc.Status;

public abstract class RetryPolicy {
    public static final boolean isRetryable(Throwable exception) {
        if (!(exception instanceof gg.p2_2)) {
            Status status = Status.fromThrowable(exception);
            Status.Code code = status.getCode();
            if (code != Status.Code.UNAVAILABLE && code != Status.Code.DEADLINE_EXCEEDED) {
                return false;
            }
        }
        return true;
    }
}
