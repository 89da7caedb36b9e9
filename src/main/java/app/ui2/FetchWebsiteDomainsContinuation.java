/*
 * Resumes GrpcFailoverExecutor.fetchWebsiteDomains after it suspends, holding the executor and the
 * call's progress.
 */
package app.ui2;

// Continuation of GrpcFailoverExecutor.fetchWebsiteDomains; the sign bit of label marks a resumed call.
@mf.e_2(c="com.galsalin.ui.GrpcFailoverExecutor", f="GrpcFailoverExecutor.kt", l=261, m="fetchWebsiteDomains", v=2)
final class FetchWebsiteDomainsContinuation
extends mf.c_2 {
    public int label;
    public Object result;
    public final GrpcFailoverExecutor executor;

    public FetchWebsiteDomainsContinuation(GrpcFailoverExecutor grpcFailoverExecutor, mf.c_2 continuation) {
        super(continuation);
        this.executor = grpcFailoverExecutor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Keeps the value delivered on resume for fetchWebsiteDomains to read. It then re-enters
        // that method with this continuation and null as its first argument.
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.executor.fetchWebsiteDomains(null, this);
    }
}
