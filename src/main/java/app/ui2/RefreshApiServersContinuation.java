/*
 * Holds resumption state for a suspending refreshApiServers call on HostFailover. When resumed, it
 * records the result and re-enters owner.refreshApiServers with nulls for the first two arguments
 * and itself as the continuation.
 */
package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.galsalin.ui.GrpcFailoverExecutor", f = "GrpcFailoverExecutor.kt", l = 339, m = "refreshApiServers", v = 2)
final class RefreshApiServersContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HostFailover owner;

    public RefreshApiServersContinuation(HostFailover owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower 31 bits of label
        // unchanged. For example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshApiServers(null, null, this);
    }
}
