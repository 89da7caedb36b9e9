/*
 * Suspend lambda that, once run, sets six captured mutable state holders to null and returns
 * without ever suspending. create makes a fresh instance holding the same six states and the given
 * completion. invoke builds such an instance and runs invokeSuspend on it directly, so each run
 * clears the states in one step.
 */
package app.ui2;

@mf.e_2(c = "com.galsalin.ui.AuthScreenKt$AuthScreen$1$1", f = "AuthScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class AuthStateResetCoroutine extends mf.i implements vf.p_2 {
    public final b1.u1_2 firstState;
    public final b1.u1_2 secondState;
    public final b1.u1_2 thirdState;
    public final b1.u1_2 fourthState;
    public final b1.u1_2 fifthState;
    public final b1.u1_2 sixthState;

    public AuthStateResetCoroutine(b1.u1_2 mutableState2, b1.u1_2 mutableState22, b1.u1_2 mutableState23, b1.u1_2 mutableState24, b1.u1_2 mutableState25, b1.u1_2 mutableState26, kf.d_2 completion) {
        super(2, completion);
        this.firstState = mutableState2;
        this.secondState = mutableState22;
        this.thirdState = mutableState23;
        this.fourthState = mutableState24;
        this.fifthState = mutableState25;
        this.sixthState = mutableState26;
    }

    @Override
    public final kf.d_2 create(Object value, kf.d_2 completion) {
        // All six captured states are carried into the new instance, so every launch clears the
        // same holders.
        return new AuthStateResetCoroutine(this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, completion);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        return ((AuthStateResetCoroutine) this.create((gg.d0_2) arg0, (kf.d_2) arg1)).invokeSuspend(ff.i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lf.a_2 suspend = lf.a_2.COROUTINE_SUSPENDED;
        ff.u_2.b(result);
        // Every holder is set to null in a fixed order with no suspension point between the
        // writes.
        this.firstState.setValue(null);
        this.secondState.setValue(null);
        this.thirdState.setValue(null);
        this.fourthState.setValue(null);
        this.fifthState.setValue(null);
        this.sixthState.setValue(null);
        return ff.i0_2.a;
    }
}
