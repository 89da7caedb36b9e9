/*
 * Draws one of two labels from a captured user id and modifier. Kind 0 calls PrimaryLabel, and any
 * other kind calls SecondaryLabel; both pass b1.z2_2.a(1) as the last argument.
 */
package app.account;

public final class SettingsActionLambda implements vf.p_2 {

    public final int $kind;
    public final String $userId;
    public final p1.l_2 $modifier;

    public SettingsActionLambda(String str, p1.l_2 modifier, int changed, int kind) {
        this.$kind = kind;
        this.$userId = str;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$kind;
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int a2 = b1.z2_2.a(1);
                MembershipScreens.PrimaryLabel(this.$userId, this.$modifier, composer, a2);
                break;
            // Catches every kind other than 0, for example 1 or 5.
            default:
                int a3 = b1.z2_2.a(1);
                MembershipScreens.SecondaryLabel(this.$userId, this.$modifier, composer, a3);
                break;
        }
        return ff.i0_2.a;
    }
}
