/*
 * A suspending Boolean-to-Boolean function that returns its argument unchanged. invoke builds a
 * fresh instance through create, which unboxes the argument into value, then runs invokeSuspend,
 * which rethrows any failure result and boxes value back.
 */
package app.vpn;

import ff.ResultKt;
import ff.Unit;
import kf.Continuation;
import app.coroutines.DebugMetadata;
import app.coroutines.SuspendLambda;
import vf.Function2;

@DebugMetadata(c = "com.galsalin.MainActivityKt$VpnScreen$12$1$1$1$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class ToggleSuspendLambda extends SuspendLambda implements Function2<Boolean, Continuation<? super Boolean>, Object> {
    public boolean value;

    public ToggleSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleSuspendLambda toggleSuspendLambda = new ToggleSuspendLambda(2, continuation);
        // Unboxing throws NullPointerException if a null Boolean is passed in.
        toggleSuspendLambda.value = ((Boolean) obj).booleanValue();
        return toggleSuspendLambda;
    }

    @Override // vf.Function2
    public final Object invoke(Boolean bool, Continuation<? super Boolean> continuation) {
        return ((ToggleSuspendLambda) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(this.value);
    }
}
