/*
 * Packs nine zero-argument UI actions into one class. The kind field picks the branch in invoke,
 * and first and second hold that branch's two inputs, which are recovered by casts and whose types
 * differ per branch. Eight branches call a stored callback or update a state holder, then return
 * ff.i0_2.a. Kind 7 instead returns the value built by b1.h4_2.f. If a kind's casts do not match
 * the stored objects, invoke throws ClassCastException.
 */
package app.diagnostics;

import android.content.Context;
import android.widget.Toast;

import app.prefs.AppPrefs;
import com.galsalin.domain.model.Ad;

import java.util.Set;

public final class ActionRunner implements vf.a_2 {
    /**
     * Branch selector: 0 through 7 pick their own cases, and any other value runs the
     * GrpcHostSnapshot branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        ff.i0_2 unit = ff.i0_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ShowDetailAction adDetail = (ShowDetailAction) first;
                AdItem adItem = (AdItem) second;
                Ad ad = adItem.ad;
                // Example: an ad with id 7 at position TOP and weight 3 gives the title "Ad #7 ·
                // TOP · weight 3". The subtitle joins the resource id, the formatted size and the
                // text dg.n_2.Q returns for the sha256 value, then adds an ellipsis.
                adDetail.invoke(new DetailInfo(adItem.key,
                        "Ad #" + ad.getId() + " · " + ad.getPosition().name() + " · weight " + ad.getWeightage(),
                        ad.getResourceId() + " · " + AdsScreenKt.formatSize(adItem.size) + " · sha256 "
                        + dg.n_2.Q(16, ad.getResourceSha256()) + "…"));
                return unit;
            case 1:
                ResourceItem resourceItem = (ResourceItem) first;
                ShowDetailAction resourceDetail = (ShowDetailAction) second;
                String key = resourceItem.key;
                // A resource without a key opens no detail, but the branch still returns normally.
                if (key != null) {
                    resourceDetail.invoke(new DetailInfo(key, resourceItem.title, resourceItem.details));
                }
                return unit;
            case 2:
                vf.l_2 onConnection = (vf.l_2) first;
                ConnectionEntry connection = (ConnectionEntry) second;
                onConnection.invoke(connection);
                return unit;
            case 3:
                vf.a_2 onBack = (vf.a_2) first;
                b1.u1_2 pageState = (b1.u1_2) second;
                DiagnosticsPage page = (DiagnosticsPage) pageState.getValue();
                DiagnosticsPage dashboard = DiagnosticsPage.DASHBOARD;
                // Back from a sub page returns to the dashboard; from the dashboard it leaves the screen
                if (page == dashboard) {
                    onBack.invoke();
                } else {
                    pageState.setValue(dashboard);
                }
                return unit;
            case 4:
                vf.a_2 clearSnapshots = (vf.a_2) first;
                Context snapshotContext = (Context) second;
                clearSnapshots.invoke();
                // A duration of 0 is Toast.LENGTH_SHORT, and the message appears only after the
                // clear callback has returned.
                Toast.makeText(snapshotContext, "Node snapshots cleared", 0).show();
                return unit;
            case 5:
                AppPrefs appPrefs = (AppPrefs) first;
                Context snoozeContext = (Context) second;
                appPrefs.clearUpdateSnooze();
                Toast.makeText(snoozeContext, "Update snooze cleared", 0).show();
                return unit;
            case 6:
                vf.l_2 onSelection = (vf.l_2) first;
                // The holder is read when the action runs and its value is passed on as a Set, so
                // the callback sees the selection at that moment.
                b1.u4_2 selectionState = (b1.u1_2) second;
                onSelection.invoke((Set) selectionState.getValue());
                return unit;
            case 7:
                AppPrefs prefs = (AppPrefs) first;
                String fallback = (String) second;
                String saved = prefs.getSavedValue();
                // A stored preference wins, and fallback is used only when getSavedValue returns
                // null.
                return b1.h4_2.f(ConfigScreensKt.toFieldValue(saved != null ? saved : fallback));
            default:
                // This branch handles every kind outside 0 to 7 and passes only the snapshot's
                // target to the callback.
                vf.l_2 onHost = (vf.l_2) first;
                GrpcHostSnapshot snapshot = (GrpcHostSnapshot) second;
                onHost.invoke(snapshot.target);
                return unit;
        }
    }
}
