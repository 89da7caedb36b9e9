/*
 * Holds the suspended state of GrpcFailoverExecutor.probeHostHealth. invokeSuspend saves the
 * incoming result, sets the top bit of stateLabel and re-enters probeHostHealth with this object,
 * passing null for the two other arguments.
 */
package app.ui2;

import app.backend.HostInfo;

@mf.e_2(c = "com.galsalin.ui.GrpcFailoverExecutor", f = "GrpcFailoverExecutor.kt", l = 459, m = "probeHostHealth", v = 2)
final class ProbeHostHealthContinuation extends mf.c_2 {
    public HostInfo hostProbe;
    public Object result;
    public int stateLabel;
    public final GrpcFailoverExecutor executor;

    public ProbeHostHealthContinuation(final GrpcFailoverExecutor executor, final mf.c_2 completion) {
        super(completion);
        this.executor = executor;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // 0x80000000 is the sign bit, so stateLabel is negative while this flag is set.
        this.stateLabel |= 0x80000000;
        return GrpcFailoverExecutor.probeHostHealth(this.executor, null, null, this);
    }
}
