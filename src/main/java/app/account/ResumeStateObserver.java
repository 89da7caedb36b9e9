/*
 * Lifecycle observer that refreshes a state holder from the Context each time its owner reaches
 * ON_RESUME and ignores every other event. kind 0 stores the result of
 * VpnComposables.readBatteryRestrictions; any other kind stores the result of
 * ralsavoScreens.notEmptyString.
 */
package app.account;

import android.content.Context;

public final class ResumeStateObserver implements androidx.lifecycle.r_2 {
    public final int kind;
    public final Context context;
    public final b1.u1_2 state;

    public ResumeStateObserver(Context context, b1.u1_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final void g(androidx.lifecycle.t_2 owner, androidx.lifecycle.m.a_2 event) {
        switch (this.kind) {
            case 0:
                int emptyPermissions = VpnComposables.EMPTY_PERMISSIONS;
                if (event == androidx.lifecycle.m.a_2.ON_RESUME) {
                    // The value is read again on every resume, including the first one, and
                    // overwrites whatever the holder had.
                    this.state.setValue(VpnComposables.readBatteryRestrictions(this.context));
                }
                break;
            default:
                float fieldWidth = ralsavoScreens.FieldWidth;
                if (event == androidx.lifecycle.m.a_2.ON_RESUME) {
                    this.state.setValue(ralsavoScreens.notEmptyString(this.context));
                }
                break;
        }
    }
}
