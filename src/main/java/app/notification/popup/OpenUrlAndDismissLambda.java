/*
 * Click action shared by both popup layouts: it calls onOpenUrl with the notification URL, then
 * calls onDismiss. The case index only distinguishes the creator: 0 comes from showNotifyPopup and
 * 1 from PopupBodyContent. Both indexes run the same steps.
 */
package app.notification.popup;

import com.galsalin.domain.model.Notification;

import ff.i0_2;

public final class OpenUrlAndDismissLambda implements vf.a_2 {
    public final int caseIndex;
    public final vf.l_2 onOpenUrl;
    public final Notification notification;
    public final vf.a_2 onDismiss;

    public OpenUrlAndDismissLambda(vf.l_2 onOpenUrl, Notification notification, vf.a_2 onDismiss, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onOpenUrl = onOpenUrl;
        this.notification = notification;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Both branches are identical, and the URL is read from the stored notification only when
        // the click runs.
        switch (this.caseIndex) {
            case 0:
                int i = NotificationPopups.defaultKey;
                this.onOpenUrl.invoke(this.notification.getUrl());
                this.onDismiss.invoke();
                return i0_2.a;
            default:
                int i2 = NotificationPopups.defaultKey;
                this.onOpenUrl.invoke(this.notification.getUrl());
                this.onDismiss.invoke();
                return i0_2.a;
        }
    }
}
