/*
 * Stores one popup function's arguments so a restart scope can call that function again. caseIndex
 * picks the target: 0 runs showPopupIfNotNull, 1 runs showNotifyPopup, and 2 or any other value
 * runs showImagePopup. showImagePopup registers 2 on its fallback path and 3 on its banner path;
 * both rerun it, so the URL is checked anew. Every case passes the given composer and flags from
 * z2_2.a(1).
 */
package app.notification.popup;

import app.flow.z2_2;

import com.galsalin.domain.model.Notification;

import ff.i0_2;

public final class PopupReplayLambda implements vf.p_2 {
    public final int caseIndex;
    public final Notification notification;
    public final String language;
    public final vf.a_2 onDismiss;
    public final vf.l_2 onOpenUrl;

    /**
     * The changed argument is not kept; invoke builds its flags from z2_2.a(1) instead.
     */
    public PopupReplayLambda(Notification notification, String language, vf.a_2 onDismiss, vf.l_2 onOpenUrl, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.notification = notification;
        this.language = language;
        this.onDismiss = onDismiss;
        this.onOpenUrl = onOpenUrl;
    }

    // Re-invokes the popup composable selected by caseIndex when its scope restarts.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0:
                b1.p_2 composer = (b1.p_2) composerArg;
                NotificationPopups.showPopupIfNotNull(this.notification, this.language, this.onDismiss, this.onOpenUrl, composer, z2_2.a(1));
                return i0_2.a;
            case 1:
                b1.p_2 composer2 = (b1.p_2) composerArg;
                NotificationPopups.showNotifyPopup(this.notification, this.language, this.onDismiss, this.onOpenUrl, composer2, z2_2.a(1));
                return i0_2.a;
            case 2:
                b1.p_2 composer3 = (b1.p_2) composerArg;
                NotificationPopups.showImagePopup(this.notification, this.language, this.onDismiss, this.onOpenUrl, composer3, z2_2.a(1));
                return i0_2.a;
            default:
                b1.p_2 composer4 = (b1.p_2) composerArg;
                NotificationPopups.showImagePopup(this.notification, this.language, this.onDismiss, this.onOpenUrl, composer4, z2_2.a(1));
                return i0_2.a;
        }
    }
}
