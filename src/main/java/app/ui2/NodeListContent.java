/*
 * Captures every argument of NodeListingKt.NodeListingPanel and, on invoke, calls that panel with
 * the captured values, the given composer and b1.z2_2.a(7), returning ff.i0_2.a. Both caseId
 * branches make the identical call, so the id does not change the output. The constructor's flags
 * argument is not stored or forwarded.
 */
package app.ui2;

import com.galsalin.domain.model.NodeListingOrigin;
import java.util.List;
import java.util.Map;

public final class NodeListContent implements vf.p_2 {
    public final int caseId;
    public final String title;
    public final boolean selected;
    public final boolean enabled;
    public final boolean expanded;
    public final String countryCode;
    public final NodeListingOrigin origin;
    /**
     * The lists and maps are kept as the same references the constructor received, so changes
     * their owner makes later show up in the next invoke.
     */
    public final List nodes;
    public final List favorites;
    public final Map pingByNode;
    public final Map flagsByNode;
    public final String subtitle;
    public final String footer;
    public final vf.a_2 onDismiss;
    public final vf.a_2 onSelect;
    public final vf.a_2 onRetry;
    public final vf.a_2 onLongPress;
    public final vf.a_2 onSettings;
    public final vf.q_2 onSwitch;
    public final a0.n0_2 palette;

    /**
     * Every stored field is forwarded to NodeListingPanel in this same order, from title to
     * palette; flags and caseId are the only arguments not passed on.
     */
    public NodeListContent(final String title, final boolean selected, final boolean enabled, final boolean expanded, final String countryCode, final NodeListingOrigin origin, final List nodes, final List favorites, final Map pingByNode, final Map flagsByNode, final String subtitle, final String footer, final vf.a_2 onDismiss, final vf.a_2 onSelect, final vf.a_2 onRetry, final vf.a_2 onLongPress, final vf.a_2 onSettings, final vf.q_2 onSwitch, final a0.n0_2 palette, final int flags, final int caseId) {
        this.caseId = caseId;
        this.title = title;
        this.selected = selected;
        this.enabled = enabled;
        this.expanded = expanded;
        this.countryCode = countryCode;
        this.origin = origin;
        this.nodes = nodes;
        this.favorites = favorites;
        this.pingByNode = pingByNode;
        this.flagsByNode = flagsByNode;
        this.subtitle = subtitle;
        this.footer = footer;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onLongPress = onLongPress;
        this.onSettings = onSettings;
        this.onSwitch = onSwitch;
        this.palette = palette;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch(this.caseId) {
            case 0: {
                ((Integer)changed).getClass();
                // changed is only cast, so any Integer gives the same call and a non-Integer
                // throws ClassCastException. The constant 7 takes the place of both changed and
                // the stored flags.
                int updatedFlags = b1.z2_2.a(7);
                NodeListingKt.NodeListingPanel(this.title, this.selected, this.enabled, this.expanded, this.countryCode, this.origin, this.nodes, this.favorites, this.pingByNode, this.flagsByNode, this.subtitle, this.footer, this.onDismiss, this.onSelect, this.onRetry, this.onLongPress, this.onSettings, this.onSwitch, this.palette, ((b1.p_2)composer), updatedFlags);
                return ff.i0_2.a;
            }
            default: {
                ((Integer)changed).getClass();
                int updatedFlags = b1.z2_2.a(7);
                NodeListingKt.NodeListingPanel(this.title, this.selected, this.enabled, this.expanded, this.countryCode, this.origin, this.nodes, this.favorites, this.pingByNode, this.flagsByNode, this.subtitle, this.footer, this.onDismiss, this.onSelect, this.onRetry, this.onLongPress, this.onSettings, this.onSwitch, this.palette, ((b1.p_2)composer), updatedFlags);
                return ff.i0_2.a;
            }
        }
    }
}
