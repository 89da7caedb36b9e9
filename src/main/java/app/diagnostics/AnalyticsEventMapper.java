/*
 * Turns an analytics log entry into a description of what a Meta or attribution sink would do with
 * it, or, for any other kind, produces a disposable for an effect scope. kind picks the path in
 * invoke. Each mapper returns null when its sink gate reports disabled or the entry kind's ordinal
 * is above 2. Otherwise it returns a SinkOutcome that pairs a text label with the debug flag.
 */
package app.diagnostics;

import java.util.List;

import analytics.AnalyticsLogEntry;
import analytics.AttributionSinkGate;
import analytics.MetaAnalytics;
import analytics.MetaSinkGate;
import app.ralsavo.RalsaVoDebugBridge;
import app.vpn.EnabledVpnDisposable;
import app.vpn.MainScreenKt;

public final class AnalyticsEventMapper implements vf.l_2 {
    public final int kind;
    public final boolean debug;

    /**
     * d becomes the debug flag carried by every SinkOutcome and EnabledVpnDisposable this instance
     * builds.
     */
    public AnalyticsEventMapper(boolean d, int kind) {
        this.kind = kind;
        this.debug = d;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return macroDisable((AnalyticsLogEntry) arg);
            case 1:
                return mapTransactionEvent((AnalyticsLogEntry) arg);
            default:
                return enabled((b1.u0_2) arg);
        }
    }

    // Describes how the Meta sink would forward the entry; null when the sink is off or the kind is not forwarded.
    private Object macroDisable(AnalyticsLogEntry item) {
        String decoded = null;
        Object outcome = null;
        boolean debug = this.debug;
        int flags = ConfigScreensKt.DefaultFlags;
        // getClass on a null entry throws NullPointerException here, before the gate is consulted.
        item.getClass();
        if (MetaSinkGate.isEnabled()) {
            int ordinal = item.kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        outcome = new SinkOutcome("\u2192 setUserID (app-scoped)", debug);
                    }
                } else {
                    List mappings = MetaAnalytics.debugCategories;
                    outcome = new SinkOutcome("\u2192 fb_mobile_purchase", debug);
                }
            } else {
                List mappings = MetaAnalytics.debugCategories;
                String label = item.label;
                label.getClass();
                // Only this label is renamed; any other ordinal-0 label is reported as a custom
                // event queued unchanged.
                if (label.equals("aox_sign_up_success")) {
                    decoded = "fb_mobile_complete_registration";
                    // outcome briefly holds the renamed string only as a marker for the null test
                    // below; for label aox_sign_up_success the result is a SinkOutcome whose text
                    // is the arrow prefix followed by fb_mobile_complete_registration.
                    outcome = decoded;
                }
                if (outcome != null) {
                    outcome = new SinkOutcome("\u2192 ".concat(decoded), debug);
                } else {
                    outcome = new SinkOutcome("queued as-is (custom event)", debug);
                }
            }
        }
        return outcome;
    }

    private Object mapTransactionEvent(AnalyticsLogEntry item) {
        Object outcome = null;
        boolean debug = this.debug;
        int flags = ConfigScreensKt.DefaultFlags;
        item.getClass();
        if (AttributionSinkGate.isEnabled()) {
            // Unlike the Meta mapper, the label is never inspected: each of the three ordinals
            // maps to a fixed description.
            int ordinal = item.kind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        outcome = new SinkOutcome("\u2192 setCustomerUserId", debug);
                    }
                } else {
                    outcome = new SinkOutcome("\u2192 transaction()", debug);
                }
            } else {
                outcome = new SinkOutcome("\u2192 eventWithName (name only)", debug);
            }
        }
        return outcome;
    }

    private Object enabled(b1.u0_2 effectScope) {
        boolean z = MainScreenKt.enabled;
        effectScope.getClass();
        // The debug bridge is retained only in debug mode; the disposable is created either way
        // and carries the same flag.
        if (this.debug) {
            lg.d_2 bridgeScope = RalsaVoDebugBridge.scope;
            RalsaVoDebugBridge.retain();
        }
        return new EnabledVpnDisposable(this.debug);
    }
}
