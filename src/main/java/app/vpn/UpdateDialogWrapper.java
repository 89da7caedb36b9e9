/*
 * Calls MainScreenKt.UpdateDialog again with the seven values and flags captured at construction.
 */
package app.vpn;

import app.update.download.DownloadState;

public final class UpdateDialogWrapper implements vf.p_2 {
    public final String title;
    public final String message;
    public final DownloadState updateState;
    public final vf.a_2 onAction;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final vf.l_2 onDismiss;
    /**
     * Stored bits that become UpdateDialog's last argument once bit 0 is set.
     */
    public final int flags;

    public UpdateDialogWrapper(String title, String message, DownloadState updateState, vf.a_2 onAction, boolean isEnabled, boolean isVisible, vf.l_2 onDismiss, int flags) {
        this.title = title;
        this.message = message;
        this.updateState = updateState;
        this.onAction = onAction;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        b1.p_2 composer = (b1.p_2) composerValue;
        ((Integer) changedValue).getClass();
        // The incoming changed value is only cast and null-checked. The bits come from the stored
        // flags with bit 0 forced on; for example, flags 6 becomes 7 before b1.z2_2.a.
        int changedBits = b1.z2_2.a(this.flags | 1);
        MainScreenKt.UpdateDialog(this.title, this.message, this.updateState, this.onAction, this.isEnabled, this.isVisible, this.onDismiss, composer, changedBits);
        return ff.i0_2.a;
    }
}
