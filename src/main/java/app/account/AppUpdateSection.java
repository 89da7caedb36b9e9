/*
 * Draws a block of app rows as a three-argument callback that returns ff.i0_2.a. Two rows always
 * appear: an app-setting row with the captured click callback, and an update-check row. When
 * showUpdateCheck is true, the update row's action is a UiAction(23) created once and then kept
 * through P and k0; otherwise it is the captured checkUpdate callback. A Developer Mode row is
 * added only when developerMode is true. Each decision point opens its own a0 group with a
 * constant key and closes it with p(false).
 */
package app.account;

import app.ui2.UiAction;

public final class AppUpdateSection implements vf.q_2 {
    public final vf.a_2 $onSettingClick;
    public final boolean $showUpdateCheck;
    public final vf.a_2 $checkUpdate;
    public final boolean $updateEnabled;
    public final boolean $developerMode;
    public final vf.a_2 $onDeveloperModeClick;

    public AppUpdateSection(vf.a_2 otherAction1, vf.a_2 otherAction2, vf.a_2 onSettingClick, vf.a_2 otherAction3, vf.a_2 otherAction4, boolean showUpdateCheck, vf.a_2 checkUpdate, boolean updateEnabled, boolean developerMode, vf.a_2 onDeveloperModeClick) {
        this.$onSettingClick = onSettingClick;
        this.$showUpdateCheck = showUpdateCheck;
        this.$checkUpdate = checkUpdate;
        this.$updateEnabled = updateEnabled;
        this.$developerMode = developerMode;
        this.$onDeveloperModeClick = onDeveloperModeClick;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        b1.p_2 composer = (b1.p_2) obj2;
        int intValue = (Integer) obj3;
        int i = VpnComposables.unsetFlag;
        // Mask 0x11 tests bits 0 and 4. For example, 16 gives false, while 17 or 0 give true;
        // changedBit is bit 0 alone.
        boolean skipCheck = (intValue & 0x11) != 16;
        int changedBit = intValue & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        // Skips the section when nothing it reads has changed
        if (composerImpl.S(changedBit, skipCheck)) {
            // Each a0 with a constant key is closed by p(false) before the next a0, including the
            // two empty pairs before the first row.
            composerImpl.a0(379091088);
            composerImpl.p(false);
            composerImpl.a0(379270640);
            composerImpl.p(false);
            String stringResource = v2.e_2.a(com.galsalin.aox.R.string.app_setting, composerImpl);
            VpnComposables.drawInfoRow(stringResource, null, false, false, false, this.$onSettingClick, composerImpl, 0, 30);
            composerImpl.a0(379610896);
            composerImpl.p(false);
            String stringResource2 = v2.e_2.a(com.galsalin.aox.R.string.app_update_check_now, composerImpl);
            boolean z2 = this.$showUpdateCheck;
            vf.a_2 function0;
            // The flag chooses the action, and z2 is also passed to the row itself. The UiAction
            // is built only when P returns the empty marker, so later runs reuse the stored one.
            if (z2) {
                composerImpl.a0(379883758);
                Object P2 = composerImpl.P();
                if (P2 == b1.p_2.a_2.a) {
                    P2 = new UiAction(23);
                    composerImpl.k0(P2);
                }
                function0 = (vf.a_2) P2;
                composerImpl.p(false);
            } else {
                composerImpl.a0(1397727939);
                composerImpl.p(false);
                function0 = this.$checkUpdate;
            }
            VpnComposables.drawInfoRow(stringResource2, null, false, this.$updateEnabled, z2, function0, composerImpl, 0, 6);
            // This row uses a literal label rather than a string resource and passes 6 where the
            // other rows pass 0. The else branch keeps its own empty group, so both paths open and
            // close one group.
            if (this.$developerMode) {
                composerImpl.a0(379974309);
                VpnComposables.drawInfoRow("Developer Mode", null, false, false, false, this.$onDeveloperModeClick, composerImpl, 6, 30);
                composerImpl.p(false);
            } else {
                composerImpl.a0(380077136);
                composerImpl.p(false);
            }
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
