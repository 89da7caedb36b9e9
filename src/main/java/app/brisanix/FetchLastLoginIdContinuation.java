/*
 * Resume state for BrisaNixMvpGateway.fetchLastLoginId, storing the gateway, the last resumed
 * value and a label. Each resume re-enters that method with null for its other parameter.
 */
package app.brisanix;

import app.coroutines.Continuation;

import app.coroutines.DebugMetadata;

@DebugMetadata(
        c = "com.example.brisanix.BrisaNixMvpGateway",
        f = "BrisaNixMvpGateway.kt",
        l = {221},
        m = "fetchLastLoginId",
        v = 2)
final class FetchLastLoginIdContinuation extends Continuation {
    public Object result;
    public int label;
    public final BrisaNixMvpGateway gateway;

    public FetchLastLoginIdContinuation(BrisaNixMvpGateway gateway, Continuation completion) {
        super(completion);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set without touching the low bits; label 1 turns into Integer.MIN_VALUE
        // + 1.
        this.label |= Integer.MIN_VALUE;
        return this.gateway.fetchLastLoginId(null, this);
    }
}
