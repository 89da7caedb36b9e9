/*
 * Stores the arguments for one of two settings sections and replays them on invoke. The
 * constructor used sets $kind, and that choice decides which section is drawn. The AuthVariant
 * constructor sets 1 and leads to ConnectionSettingsSection; the seven-action constructor sets 0
 * and leads to drawAccountSettings. $extra and the two callback fields are declared loosely and
 * cast back on invoke, so each kind depends on its own constructor having filled them with the
 * matching types.
 */
package app.account;

import app.auth.AuthVariant;

public final class SettingsSectionLambda implements vf.p_2 {

    public final int $kind;
    public final String $title;
    public final vf.a_2 $firstAction;
    public final vf.a_2 $secondAction;
    public final vf.a_2 $thirdAction;
    public final vf.a_2 $fourthAction;
    public final vf.a_2 $fifthAction;
    public final vf.a_2 $sixthAction;
    public final Object $extra;
    public final boolean $flag;
    /**
     * These hold vf.l_2 values for kind 1 and vf.a_2 values for kind 0, and invoke casts them back
     * to the matching type.
     */
    public final ff.h_2 $firstCallback;
    public final ff.h_2 $secondCallback;

    /**
     * Kind 1 constructor: the AuthVariant goes into $extra, and the two vf.l_2 callbacks go into
     * the ff.h_2 fields.
     */
    public SettingsSectionLambda(String title, boolean flag, AuthVariant authVariant, vf.a_2 firstAction, vf.a_2 secondAction, vf.a_2 thirdAction, vf.a_2 fourthAction, vf.a_2 fifthAction, vf.a_2 sixthAction, vf.l_2 firstCallback, vf.l_2 secondCallback, int flags) {
        this.$kind = 1;
        this.$title = title;
        this.$flag = flag;
        this.$extra = authVariant;
        this.$firstAction = firstAction;
        this.$secondAction = secondAction;
        this.$thirdAction = thirdAction;
        this.$fourthAction = fourthAction;
        this.$fifthAction = fifthAction;
        this.$sixthAction = sixthAction;
        this.$firstCallback = firstCallback;
        this.$secondCallback = secondCallback;
    }

    /**
     * Kind 0 constructor: seventhAction goes into $extra and is cast back to vf.a_2 on invoke.
     */
    public SettingsSectionLambda(String title, vf.a_2 firstAction, vf.a_2 secondAction, vf.a_2 thirdAction, vf.a_2 fourthAction, vf.a_2 fifthAction, vf.a_2 sixthAction, vf.a_2 seventhAction, boolean flag, vf.a_2 firstCallback, vf.a_2 secondCallback, int flags) {
        this.$kind = 0;
        this.$title = title;
        this.$firstAction = firstAction;
        this.$secondAction = secondAction;
        this.$thirdAction = thirdAction;
        this.$fourthAction = fourthAction;
        this.$fifthAction = fifthAction;
        this.$sixthAction = sixthAction;
        this.$extra = seventhAction;
        this.$flag = flag;
        this.$firstCallback = firstCallback;
        this.$secondCallback = secondCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).intValue();
                // Kind 0 passes b1.z2_2.a(391) and kind 1 passes b1.z2_2.a(1); each value goes to
                // its own section call unchanged.
                int a2 = b1.z2_2.a(391);
                VpnComposables.drawAccountSettings(this.$title, this.$firstAction, this.$secondAction, this.$thirdAction, this.$fourthAction, this.$fifthAction, this.$sixthAction, (vf.a_2) this.$extra, this.$flag, (vf.a_2) this.$firstCallback, (vf.a_2) this.$secondCallback, composer, a2);
                break;
            default:
                b1.p_2 composer2 = (b1.p_2) obj;
                ((Integer) obj2).intValue();
                int a3 = b1.z2_2.a(1);
                // The casts to AuthVariant and vf.l_2 hold only because the kind 1 constructor
                // stored those types.
                RalsavoScreens.ConnectionSettingsSection(this.$title, this.$flag, (AuthVariant) this.$extra, this.$firstAction, this.$secondAction, this.$thirdAction, this.$fourthAction, this.$fifthAction, this.$sixthAction, (vf.l_2) this.$firstCallback, (vf.l_2) this.$secondCallback, composer2, a3);
                break;
        }
        return ff.i0_2.a;
    }
}
