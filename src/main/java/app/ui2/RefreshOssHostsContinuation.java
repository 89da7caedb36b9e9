/*
 * Continuation object for GrpcFailoverExecutor.refreshOssHosts. label and result carry the resume
 * state and value, and sourceHost and hostList hold an OssConfig and a HostList for that method.
 */
package app.ui2;

import app.brisanix.OssConfig;

@mf.e_2(c = "com.galsalin.ui.GrpcFailoverExecutor", f = "GrpcFailoverExecutor.kt", l = {275, 301}, m = "refreshOssHosts", v = 2)
final class RefreshOssHostsContinuation extends mf.c_2 {
    public int label;
    public Object result;
    public OssConfig sourceHost;
    public HostList hostList;
    public final GrpcFailoverExecutor executor;

    public RefreshOssHostsContinuation(GrpcFailoverExecutor executor, mf.c_2 completion) {
        super(completion);
        this.executor = executor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters refreshOssHosts with a null first argument
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.executor.refreshOssHosts(null, this);
    }
}
