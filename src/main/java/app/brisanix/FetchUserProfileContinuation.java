/*
 * Resume state for BrisaNixMvpGateway.fetchUserProfile, keeping the gateway, the last value and a
 * label. On resume it calls that method again with null, null and false for its three other
 * parameters.
 */
package app.brisanix;

import app.coroutines.Continuation;

import app.coroutines.DebugMetadata;

@DebugMetadata(
        c = "com.example.brisanix.BrisaNixMvpGateway",
        f = "BrisaNixMvpGateway.kt",
        l = {202},
        m = "fetchUserProfile",
        v = 2)
final class FetchUserProfileContinuation extends Continuation {
    public String name;

    public Object result;
    public int label;
    public final BrisaNixMvpGateway gateway;

    public FetchUserProfileContinuation(BrisaNixMvpGateway gateway, Continuation completion) {
        super(completion);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit, so label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.gateway.fetchUserProfile(null, null, false, this);
    }
}
