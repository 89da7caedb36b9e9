/*
 * Coroutine body that reads the connection state holder once and asks the notify model for a
 * matching popup. A Starting state sends "connecting", a Running state sends "connected", and any
 * other state sends nothing. create makes a fresh instance carrying the same model and holder, and
 * invoke chains create with invokeSuspend.
 */
package app.vpn;

@mf.e_2(c = "com.galsalin.MainActivityKt$VpnScreen$20$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class ConnectionStateCollector extends mf.i
        implements vf.p_2<gg.d0_2, kf.d_2<? super ff.i0_2>, Object> {
    public final com.galsalin.ui.notify.NotifyViewModel notifyModel;
    public final b1.u1_2 connectionState;

    public ConnectionStateCollector(com.galsalin.ui.notify.NotifyViewModel notifyModel,
                                    b1.u1_2 connectionState, kf.d_2 completion) {
        super(2, completion);
        this.notifyModel = notifyModel;
        this.connectionState = connectionState;
    }

    @Override
    public final kf.d_2 create(Object value, kf.d_2 completion) {
        return new ConnectionStateCollector(notifyModel, connectionState, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ConnectionStateCollector) create((gg.d0_2) o,
                (kf.d_2) o2)).invokeSuspend(ff.i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        ff.u_2.b(o);
        com.galsalin.ui.notify.NotifyViewModel notifyVm = notifyModel;
        // The popup choice rests on this single read, so a change to the holder after this point
        // does not affect the current run.
        Object vpnState = connectionState.getValue();
        // Running is tested only after Starting, and other VpnState values fall through with no
        // popup.
        if (vpnState instanceof app.vpn2.VpnState.Starting) {
            notifyVm.triggerPopups2("connecting");
        } else if (vpnState instanceof app.vpn2.VpnState.Running) {
            notifyVm.triggerPopups2("connected");
        }
        return ff.i0_2.a;
    }
}
