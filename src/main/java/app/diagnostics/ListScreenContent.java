/*
 * Wraps the arguments for one of two list screens so they can be handed around as a two-argument
 * vf.p_2 callback and drawn later. Each constructor fixes kind to 0 or 1 regardless of its kind
 * parameter, and invoke uses kind both to cast the three Object fields back to the types that
 * constructor accepted and to pick the screen: DeveloperModePanelsKt.showEventList for 0,
 * InboxScreenKt.InboxContent for 1.
 */
package app.diagnostics;

import app.notification.popup.InboxScreenKt;

import java.util.List;

public final class ListScreenContent implements vf.p_2 {
    public final int kind;
    public final List items;
    public final String title;
    public final vf.a_2 onBack;
    public final Object primaryItems;   // List (kind 0) or vf.l_2 (kind 1)
    public final Object secondaryItems; // List (kind 0) or vf.p_2 (kind 1)
    public final Object config;         // a0.n0_2 (kind 0) or vf.l_2 (kind 1)
    public final vf.a_2 onAdd;
    public final vf.a_2 onEdit;
    public final vf.a_2 onDelete;
    public final vf.a_2 onShare;
    public final vf.a_2 onRefresh;

    // kind 0: DeveloperModePanelsKt.showEventList
    public ListScreenContent(List items, List primaryItems, List secondaryItems, String title, vf.a_2 onBack, vf.a_2 onAdd, vf.a_2 onEdit, vf.a_2 onDelete, vf.a_2 onShare, vf.a_2 onRefresh, a0.n0_2 config, int kind) {
        // kind is set by the constructor chosen, not by the kind argument, so the casts in invoke
        // always match the stored types.
        this.kind = 0;
        this.items = items;
        this.title = title;
        this.onBack = onBack;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.config = config;
        this.onAdd = onAdd;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onRefresh = onRefresh;
    }

    // kind 1: InboxScreenKt.InboxContent
    public ListScreenContent(List items, String title, vf.a_2 onBack, vf.l_2 primaryItems, vf.p_2 secondaryItems, vf.l_2 config, vf.a_2 onAdd, vf.a_2 onEdit, vf.a_2 onDelete, vf.a_2 onShare, vf.a_2 onRefresh, int kind) {
        this.kind = 1;
        this.items = items;
        this.title = title;
        this.onBack = onBack;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.config = config;
        this.onAdd = onAdd;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                List primary = (List) primaryItems;
                List secondary = (List) secondaryItems;
                a0.n0_2 config = (a0.n0_2) this.config;
                b1.p_2 composer = (b1.p_2) composerArg;
                // The flags passed on are always b1.z2_2.a(1); changedArg is not read in either
                // branch.
                int changed = b1.z2_2.a(1);
                DeveloperModePanelsKt.showEventList(items, primary, secondary, title, onBack, onAdd, onEdit, onDelete, onShare, onRefresh, config, composer, changed);
                break;
            }
            // Any kind other than 0 lands here; only the second constructor produces one, and it
            // sets kind to 1.
            default: {
                vf.l_2 primary = (vf.l_2) primaryItems;
                vf.p_2 secondary = (vf.p_2) secondaryItems;
                vf.l_2 config = (vf.l_2) this.config;
                b1.p_2 composer = (b1.p_2) composerArg;
                int changed = b1.z2_2.a(1);
                // Argument order differs from showEventList: here title and onBack come before the
                // three typed values, not after them.
                InboxScreenKt.InboxContent(items, title, onBack, primary, secondary, config, onAdd, onEdit, onDelete, onShare, onRefresh, composer, changed);
                break;
            }
        }
        return ff.i0_2.a;
    }
}
