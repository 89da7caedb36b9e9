/*
 * Resumption state for GrpcFailoverExecutor.fetchRalsavoRemoteDefaults: invokeSuspend stores the
 * result it receives, flags label, then calls that method again with null and this object.
 */
package app.ui2;

@mf.e_2(c = "com.galsalin.ui.GrpcFailoverExecutor", f = "GrpcFailoverExecutor.kt", l = {240}, m = "fetchRalsavoRemoteDefaults", v = 2)
final class FetchRalsavoRemoteDefaultsContinuation extends mf.c_2 {
    public Object result;
    public int label;
    public final GrpcFailoverExecutor owner;

    public FetchRalsavoRemoteDefaultsContinuation(final GrpcFailoverExecutor owner, final mf.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        int label = this.label;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the old value below it, e.g.
        // label 1 becomes 0x80000001.
        this.label = (label | Integer.MIN_VALUE);
        return this.owner.fetchRalsavoRemoteDefaults(null, this);
    }
}
