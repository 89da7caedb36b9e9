/*
 * Captures every argument of NodeListingKt.NodeListingContent along with two changed-flag words,
 * and replays that call when invoked with a composer. All twenty fields are set once in the
 * constructor and read only by invoke. invoke passes the eighteen non-flag fields in declaration
 * order, followed by the composer and two words recomputed from the stored flags.
 */
package app.ui2;

import com.galsalin.domain.model.NodeListingOrigin;

import java.util.List;
import java.util.Map;

public final class NodeListingContent2 implements vf.p_2 {
    public final boolean expanded;
    public final boolean showEmpty;
    public final boolean selectable;
    public final String query;
    public final NodeListingOrigin origin;
    public final List items;
    public final PreparedNodeListData prepared;
    public final Map groupsByZone;
    public final Map groupsByZoneActive;
    public final String title;
    public final String subtitle;
    public final vf.a_2 onItemClick;
    public final vf.a_2 onRefresh;
    public final vf.a_2 onDismiss;
    public final vf.a_2 onRetry;
    public final vf.a_2 onAction;
    public final vf.q_2 content;
    public final a0.n0_2 listState;
    /**
     * Flag words saved from the caller; invoke derives the words it passes on from these, not from
     * the value it receives.
     */
    public final int changed;
    public final int changed1;

    public NodeListingContent2(boolean expanded, boolean showEmpty, boolean selectable, String query,
            NodeListingOrigin origin, List items, PreparedNodeListData prepared, Map groupsByZone,
            Map groupsByZoneActive, String title, String subtitle, vf.a_2 onItemClick, vf.a_2 onRefresh,
            vf.a_2 onDismiss, vf.a_2 onRetry, vf.a_2 onAction, vf.q_2 content, a0.n0_2 listState, int changed,
            int changed1) {
        this.expanded = expanded;
        this.showEmpty = showEmpty;
        this.selectable = selectable;
        this.query = query;
        this.origin = origin;
        this.items = items;
        this.prepared = prepared;
        this.groupsByZone = groupsByZone;
        this.groupsByZoneActive = groupsByZoneActive;
        this.title = title;
        this.subtitle = subtitle;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.content = content;
        this.listState = listState;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        b1.p_2 composer = (b1.p_2) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is forced on in the first word before b1.z2_2.a, so a stored 4 becomes 5 and a
        // stored 5 stays 5. The second word goes to b1.z2_2.a without that bit added.
        int updatedChanged = b1.z2_2.a(this.changed | 1);
        int updatedChanged1 = b1.z2_2.a(this.changed1);
        // Argument order must stay aligned with the NodeListingContent parameter list. Every field
        // is passed, and the composer and the two recomputed words come last.
        NodeListingKt.NodeListingContent(this.expanded, this.showEmpty, this.selectable, this.query, this.origin,
                this.items, this.prepared, this.groupsByZone, this.groupsByZoneActive, this.title, this.subtitle,
                this.onItemClick, this.onRefresh, this.onDismiss, this.onRetry, this.onAction, this.content,
                this.listState, composer, updatedChanged, updatedChanged1);
        return ff.i0_2.a;
    }
}
