/*
 * Forwards a stored content value to one of three screen composables chosen by mode. Each branch
 * passes the first invoke argument as the composer, together with b1.z2_2.a(7).
 */
package app.account;

public final class ThreeWayComposeLambda implements vf.p_2 {

    public final int mode;
    public final vf.a_2 content;

    public ThreeWayComposeLambda(vf.a_2 content, @SuppressWarnings("unused") int constructorFlag, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int m = mode;
        b1.p_2 composer = (b1.p_2) $composer;
        switch (m) {
            case 0:
                RalsavoScreens.DeviceManagementPage(content, composer, b1.z2_2.a(7));
                break;
            case 1:
                SupportScreens.liveSupportError(content, composer, b1.z2_2.a(7));
                break;
            // Any mode other than 0 or 1 reaches this branch.
            default:
                SupportScreens.showSupportSheet(content, composer, b1.z2_2.a(7));
                break;
        }
        return ff.i0_2.a;
    }
}
