/*
 * Captures seventeen values (an AuthVariant, a label, a Context, a ConfigItem, two flags, two
 * indexes, two vf.l_2 callbacks and seven b1.u1_2 holders) and replays them as a two-argument
 * composable taking a composer and a changed mask. When S agrees to run, invoke builds a
 * SettingsListContent from all fields, passes it with a fixed integer and the composer to
 * j1.h_2.b, and hands that result to VpnComposables.renderContent with 6. Otherwise it calls V.
 * All fields are final and are only read in invoke.
 */
package app.account;

import android.content.Context;

import app.auth.AuthVariant;
import app.config.ConfigItem;

public final class ConfigEditorContent implements vf.p_2 {
    public final AuthVariant variant;
    public final String label;
    public final Context context;
    public final ConfigItem config;
    public final boolean firstFlag;
    public final vf.l_2 onChange;
    public final int firstIndex;
    public final int secondIndex;
    public final boolean secondFlag;
    public final vf.l_2 onAction;
    public final b1.u1_2 firstState;
    public final b1.u1_2 secondState;
    public final b1.u1_2 thirdState;
    public final b1.u1_2 fourthState;
    public final b1.u1_2 fifthState;
    public final b1.u1_2 sixthState;
    public final b1.u1_2 seventhState;

    /**
     * Stores every argument as given, with no null or range checks. The parameter order is the
     * order invoke forwards to SettingsListContent, so reordering either side silently swaps
     * values of the same type, such as the two int indexes or the seven holders.
     */
    public ConfigEditorContent(AuthVariant variant, String label, Context context, ConfigItem config, boolean firstFlag, vf.l_2 onChange, int firstIndex, int secondIndex, boolean secondFlag, vf.l_2 onAction, b1.u1_2 firstState, b1.u1_2 secondState, b1.u1_2 thirdState, b1.u1_2 fourthState, b1.u1_2 fifthState, b1.u1_2 sixthState, b1.u1_2 seventhState) {
        this.variant = variant;
        this.label = label;
        this.context = context;
        this.config = config;
        this.firstFlag = firstFlag;
        this.onChange = onChange;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.secondFlag = secondFlag;
        this.onAction = onAction;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        b1.p_2 composer = (b1.p_2) o;
        int changed = (Integer) o1;
        int emptyPermissions = VpnComposables.EMPTY_PERMISSIONS;
        // Only the low two bits count here: masks such as 2, 6 or 10 pass false to S, while 0, 1
        // or 3 pass true. Bit 0 is passed separately as the first argument.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(forceFlag, shouldRender)) {
            VpnComposables.renderContent(j1.h_2.b(-1511079179, new SettingsListContent(this.variant, this.label, this.context, this.config, this.firstFlag, this.onChange, this.firstIndex, this.secondIndex, this.secondFlag, this.onAction, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState), composerImpl), composerImpl, 6);
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
