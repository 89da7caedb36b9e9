/*
 * Collector for link strings from the notify model. A null value is ignored, and any other value
 * first clears the model's navigationTarget. "tab:pricing" opens pricing when the user is signed
 * in. Links matched by dg.n_2.J against "app:" switch the screen state by suffix. Links matched
 * against "http" go to a VIEW intent, and all other links are dropped once the target has been
 * cleared.
 */
package app.vpn;

final class NotifyLinkHandler<T> implements jg.h_2 {
    public final com.galsalin.ui.notify.NotifyViewModel notifyModel;
    public final app.prefs.AppPrefs vpnClient;
    public final android.content.Context context;
    public final b1.u1_2 screenState;
    public final b1.u1_2 voucherState;
    public final b1.u1_2 referralState;

    public NotifyLinkHandler(com.galsalin.ui.notify.NotifyViewModel notifyModel, gg.d0_2 scope, app.prefs.AppPrefs vpnClient, android.content.Context context, b1.u1_2 screenState, b1.u1_2 voucherState, b1.u1_2 referralState) {
        this.notifyModel = notifyModel;
        this.vpnClient = vpnClient;
        this.context = context;
        this.screenState = screenState;
        this.voucherState = voucherState;
        this.referralState = referralState;
    }

    @Override
    public Object e(Object o, kf.d_2 continuation) {
        String link = (String) o;
        if (link != null) {
            jg.u0_2 navChannel = notifyModel.navigationTarget;
            navChannel.getValue();
            // The target is cleared before the link is handled, so each emitted link is acted on
            // from this value alone.
            navChannel.setValue(null);
            if (link.equals("tab:pricing")) {
                MainScreenKt.openPricingIfSignedIn(vpnClient, context, screenState);
            } else if (dg.n_2.J(link, "app:", false)) {
                // AOX_ACCOUNT is set first and stays in place when none of the three dg.n_2.o
                // suffix checks match. The checks run in the order /voucher, /vip, /referral, and
                // the first match wins.
                screenState.setValue(Destination.AOX_ACCOUNT);
                if (dg.n_2.o(link, "/voucher", false)) {
                    // voucherState records AOX_ACCOUNT before the screen moves on to
                    // VOUCHER_BROWSE, and referralState is set the same way below.
                    voucherState.setValue(Destination.AOX_ACCOUNT);
                    screenState.setValue(Destination.VOUCHER_BROWSE);
                } else if (dg.n_2.o(link, "/vip", false)) {
                    screenState.setValue(Destination.PRICING);
                } else if (dg.n_2.o(link, "/referral", false)) {
                    referralState.setValue(Destination.AOX_ACCOUNT);
                    screenState.setValue(Destination.REFERRAL);
                }
            } else if (dg.n_2.J(link, "http", false)) {
                android.content.Intent intent =
                        new android.content.Intent("android.intent.action.VIEW",
                                android.net.Uri.parse(link));
                // A Throwable from startActivity, such as when no activity handles the URI, is
                // caught, and the wrapped object is discarded, so the link is dropped without any
                // further step.
                try {
                    context.startActivity(intent);
                } catch (Throwable t) {
                    new ff.t_2.a_2(t);
                }
            }
        }
        return ff.i0_2.a;
    }
}
