/*
 * Dismiss callback for a full-screen ad. It records a DISMISS event for the ad's id through the
 * manager's event sender, flushes the manager's events, and then calls the caller's onDismiss.
 * Both switch branches run the same steps, so kind does not change the result.
 */
package ads.fullscreen;

import app.ads.AdEventReporter;
import app.ads.AdsManager;

import com.galsalin.domain.model.Ad;
import com.galsalin.domain.model.AdEventType;

import ff.i0_2;

public final class AdDismissAction implements vf.a_2 {
    public final int kind;
    public final AdsManager adsManager;
    public final Ad ad;
    public final vf.a_2 onDismiss;

    public AdDismissAction(AdsManager adsManager, Ad ad, vf.a_2 onDismiss, int i) {
        this.kind = i;
        this.adsManager = adsManager;
        this.ad = ad;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    long id = this.ad.getId();
                    AdsManager manager = this.adsManager;
                    AdEventReporter.recordEvent(manager.eventSender, id, AdEventType.DISMISS);
                    // The event is recorded and flushed before onDismiss runs, so it is handed off
                    // before the host reacts to the dismissal.
                    manager.flushEvents();
                    this.onDismiss.invoke();
                    break;
                }
            default:
                {
                    long id = this.ad.getId();
                    AdsManager manager = this.adsManager;
                    AdEventReporter.recordEvent(manager.eventSender, id, AdEventType.DISMISS);
                    manager.flushEvents();
                    this.onDismiss.invoke();
                    break;
                }
        }
        return i0_2.a;
    }
}
