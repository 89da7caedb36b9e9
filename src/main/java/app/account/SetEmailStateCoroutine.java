/*
 * A suspend block that copies an email into a mutable state holder when the email is known. create
 * builds a fresh instance carrying the same email and state, and invoke runs invokeSuspend on that
 * new instance with the unit value. The body has no suspension points, so invoke always returns
 * unit.
 */
package app.account;

@mf.e_2(c = "com.galsalin.ui.account.AoxAccountSettingScreensKt$AoxVerifyEmailSheet$1$1", f = "AoxAccountSettingScreens.kt", l = {}, m = "invokeSuspend", v = 2)
final class SetEmailStateCoroutine
extends mf.i
implements vf.p_2<gg.d0_2, kf.d_2<? super ff.i0_2>, Object> {
    public final String email;
    public final b1.u1_2 emailState;

    public SetEmailStateCoroutine(String string, b1.u1_2 state, kf.d_2 continuation) {
        super(2, continuation);
        this.email = string;
        this.emailState = state;
    }

    @Override
    public final kf.d_2 create(Object object, kf.d_2 continuation) {
        // Only the email and the state are carried over; the object argument is not kept.
        return new SetEmailStateCoroutine(this.email, this.emailState, continuation);
    }

    @Override
    public final Object invoke(gg.d0_2 p, kf.d_2<? super ff.i0_2> continuation) {
        SetEmailStateCoroutine coroutine = (SetEmailStateCoroutine) this.create(p, continuation);
        ff.i0_2 unit = ff.i0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        // The incoming result goes to ff.u_2.b before the email is examined.
        ff.u_2.b(object);
        String string = this.email;
        // Pre-fill the email field only when a non-blank address is known.
        if (!dg.n_2.u(string)) {
            float fieldWidth = RalsavoScreens.FieldWidth;
            this.emailState.setValue(string);
        }
        return ff.i0_2.a;
    }
}
