/*
 * Holds thirteen values for a rule-set list. When invoked with a composer and flags, it forwards
 * them unchanged, in constructor order, to ConfigScreensKt.GroupedOptionList.
 */
package app.diagnostics;

import java.util.List;
import java.util.Set;

public final class RuleSetScreenContent implements vf.p_2 {
    public final List ruleSets;
    public final String title;
    public final vf.l_2 onRefresh;
    public final LogFilter tier;
    public final vf.l_2 onSelect;
    public final vf.a_2 onBack;
    public final vf.a_2 onOpen;
    public final vf.a_2 onClose;
    public final Set selectedIds;
    public final Set expandedIds;
    public final long lastRefreshMillis;
    public final vf.l_2 onToggle;
    public final a0.n0_2 state;

    public RuleSetScreenContent(List ruleSets, String title, vf.l_2 onRefresh, LogFilter tier, vf.l_2 onSelect,
            vf.a_2 onBack, vf.a_2 onOpen, vf.a_2 onClose, Set selectedIds, Set expandedIds, long lastRefreshMillis,
            vf.l_2 onToggle, a0.n0_2 state, int flags) {
        this.ruleSets = ruleSets;
        this.title = title;
        this.onRefresh = onRefresh;
        this.tier = tier;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.selectedIds = selectedIds;
        this.expandedIds = expandedIds;
        this.lastRefreshMillis = lastRefreshMillis;
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        // The second argument must be an Integer, but only its type is checked; the call always
        // receives b1.z2_2.a(1) as its changed value. The fields hold the caller's List and Set
        // references, not copies.
        int changed = b1.z2_2.a(1);
        ConfigScreensKt.GroupedOptionList(ruleSets, title, onRefresh, tier, onSelect, onBack, onOpen, onClose,
                selectedIds, expandedIds, lastRefreshMillis, onToggle, state, composer, changed);
        return ff.i0_2.a;
    }
}
