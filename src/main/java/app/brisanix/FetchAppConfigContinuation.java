/*
 * Resume state for BrisaNixMvpGateway.fetchAppConfig, carrying the gateway, the last resumed value
 * and a label. Resuming calls that method again, passing null for both of its other parameters.
 */
package app.brisanix;

import app.coroutines.Continuation;

import app.coroutines.DebugMetadata;

@DebugMetadata(
        c = "com.example.brisanix.BrisaNixMvpGateway",
        f = "BrisaNixMvpGateway.kt",
        l = {228},
        m = "fetchAppConfig",
        v = 2)
final class FetchAppConfigContinuation extends Continuation {
    public Object result;
    public int label;
    public final BrisaNixMvpGateway gateway;

    public FetchAppConfigContinuation(BrisaNixMvpGateway gateway, Continuation completion) {
        super(completion);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the low 31 bits, so for example label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.gateway.fetchAppConfig(null, null, this);
    }
}
