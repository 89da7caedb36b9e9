/*
 * Supplies initial values by kind. Kinds 0 to 6, 8 and 9 wrap a start value with b1.h4_2.f: HOME,
 * AOX_ACCOUNT twice, GuideList.MAIN, NaN twice, null twice and TRUE. Kind 7 returns a new
 * a0.n0_2(0, 0), and any other kind returns ff.i0_2.a.
 */
package app.vpn;

public final class StateInitializer implements vf.a_2 {
    public final int kind;

    public StateInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return b1.h4_2.f(Destination.HOME);
            case 1:
                return b1.h4_2.f(Destination.AOX_ACCOUNT);
            case 2:
                return b1.h4_2.f(Destination.AOX_ACCOUNT);
            case 3:
                return b1.h4_2.f(GuideList.MAIN);
            case 4:
                return b1.h4_2.f(Float.NaN);
            case 5:
                return b1.h4_2.f(Float.NaN);
            case 6:
                return b1.h4_2.f(null);
            case 7:
                return new a0.n0_2(0, 0);
            case 8:
                return b1.h4_2.f(null);
            case 9:
                return b1.h4_2.f(Boolean.TRUE);
            default:
                return ff.i0_2.a;
        }
    }
}
