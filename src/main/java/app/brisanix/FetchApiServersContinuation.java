/*
 * Resume state for BrisaNixMvpGateway.fetchApiServers, keeping the gateway, the last resumed value
 * and a label. On resume it calls that method again with null for its other parameter.
 */
package app.brisanix;

import app.coroutines.Continuation;

import app.coroutines.DebugMetadata;

@DebugMetadata(
        c = "com.example.brisanix.BrisaNixMvpGateway",
        f = "BrisaNixMvpGateway.kt",
        l = {92},
        m = "fetchApiServers",
        v = 2)
final class FetchApiServersContinuation extends Continuation {
    public Object result;
    public int label;
    public final BrisaNixMvpGateway gateway;

    public FetchApiServersContinuation(BrisaNixMvpGateway gateway, Continuation completion) {
        super(completion);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes: label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.gateway.fetchApiServers(null, this);
    }
}
