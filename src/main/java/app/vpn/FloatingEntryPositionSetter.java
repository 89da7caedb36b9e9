/*
 * Coroutine body that writes a fixed x and y position into two state holders as boxed Floats. Each
 * create call makes a new instance with the same four values, and invoke chains create with
 * invokeSuspend, so every run writes the same pair.
 */
package app.vpn;

@mf.e_2(c = "com.galsalin.MainActivityKt$DeveloperFloatingEntry$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend", v = 2)
final class FloatingEntryPositionSetter extends mf.i
        implements vf.p_2<gg.d0_2, kf.d_2<? super ff.i0_2>, Object> {
    // These positions are fixed when the instance is made and are not changed afterwards.
    public final float xPos;
    public final float yPos;
    public final b1.u1_2 xState;
    public final b1.u1_2 yState;

    public FloatingEntryPositionSetter(float xPos, float yPos, b1.u1_2 xState, b1.u1_2 yState, kf.d_2 completion) {
        super(2, completion);
        this.xPos = xPos;
        this.yPos = yPos;
        this.xState = xState;
        this.yState = yState;
    }

    @Override
    public final kf.d_2 create(Object value, kf.d_2 completion) {
        return new FloatingEntryPositionSetter(xPos, yPos, xState, yState, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((FloatingEntryPositionSetter) create((gg.d0_2) o,
                (kf.d_2) o2)).invokeSuspend(ff.i0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        lf.a_2 coroutineSingletons = lf.a_2.COROUTINE_SUSPENDED;
        ff.u_2.b(o);
        // x is written first and y second, and a NaN position is stored as it is.
        xState.setValue(Float.valueOf(xPos));
        yState.setValue(Float.valueOf(yPos));
        return ff.i0_2.a;
    }
}
