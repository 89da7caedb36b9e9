/*
 * Appends to the scope passed to invoke, in a fixed order: a header, one entry per element of
 * items, a footer, three action cards, a spacer and a header for entries. Next comes either an
 * empty placeholder or one entry per element of a list made from entries, and then a closing
 * footer. Each single section goes through a0.h0_2.b. The two repeated sections go through d on
 * the same object cast to a0.m.
 */
package app.diagnostics;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConfigListContent implements vf.l_2 {
    public final List items;
    public final List entries;
    public final Map nodeLabels;
    public final vf.a_2 onCopyItems;
    public final vf.a_2 onExportItems;
    public final vf.a_2 onRefreshItems;
    public final vf.a_2 onCopyResponse;
    public final vf.a_2 onExportResponse;
    public final vf.a_2 onClear;
    public final String query;
    public final Map entryLabels;

    public ConfigListContent(List items, List entries, Map nodeLabels, vf.a_2 onCopyItems, vf.a_2 onExportItems,
            vf.a_2 onRefreshItems, vf.a_2 onCopyResponse, vf.a_2 onExportResponse, vf.a_2 onClear, String query,
            Map entryLabels) {
        this.items = items;
        this.entries = entries;
        this.nodeLabels = nodeLabels;
        this.onCopyItems = onCopyItems;
        this.onExportItems = onExportItems;
        this.onRefreshItems = onRefreshItems;
        this.onCopyResponse = onCopyResponse;
        this.onExportResponse = onExportResponse;
        this.onClear = onClear;
        this.query = query;
        this.entryLabels = entryLabels;
    }

    @Override
    public final Object invoke(Object obj) {
        a0.h0_2 lazyScope = (a0.h0_2) obj;
        Set set = DiagnosticsState.trackedEvents;
        a0.h0_2.b(lazyScope, null, ComposableSingletons1.nodesHeader, 3);
        // Item keys use DiagnosticsFormatter(2); entry keys below use DiagnosticsFormatter(1).
        DiagnosticsFormatter keyFormatter = new DiagnosticsFormatter(2);
        List items = this.items;
        int size = items.size();
        ItemKeyProvider keys = new ItemKeyProvider(keyFormatter, items);
        ItemContentType contentTypes = new ItemContentType(items);
        ItemContent content = new ItemContent(items, nodeLabels);
        j1.g_2 itemLambda = new j1.g_2(802480018, true, content);
        a0.m intervals = (a0.m) lazyScope;
        // lazyScope is cast to a0.m here, so an argument that is not also an a0.m throws
        // ClassCastException after the first header but before any item is added.
        intervals.d(size, keys, contentTypes, itemLambda);
        a0.h0_2.b(lazyScope, null, ComposableSingletons1.nodesFooter, 3);
        ItemActionsCard itemActions = new ItemActionsCard(onCopyItems, onExportItems, onRefreshItems, 2);
        a0.h0_2.b(lazyScope, null, new j1.g_2(1550276546, true, itemActions), 3);
        ResponseActionsCard responseActions = new ResponseActionsCard(onCopyResponse, onExportResponse, 0);
        a0.h0_2.b(lazyScope, null, new j1.g_2(1608258819, true, responseActions), 3);
        a0.h0_2.b(lazyScope, null, ComposableSingletons1.actionsSpacer, 3);
        // ClearActionCard takes the variant 0 first and the callback second, the reverse of the
        // two cards above.
        ClearActionCard clearAction = new ClearActionCard(0, onClear);
        a0.h0_2.b(lazyScope, null, new j1.g_2(1724223365, true, clearAction), 3);
        List entries;
        // entries is assigned inside the constructor call and then reused for the empty test.
        EntriesHeader header = new EntriesHeader(1, query, entries = this.entries);
        a0.h0_2.b(lazyScope, null, new j1.g_2(1782205638, true, header), 3);
        // With no entries only the placeholder is added, and gf.r_2.g is not called.
        if (entries.isEmpty()) {
            a0.h0_2.b(lazyScope, null, ComposableSingletons1.entriesEmpty, 3);
        } else {
            List list = gf.r_2.g(entries);
            DiagnosticsFormatter entryFormatter = new DiagnosticsFormatter(1);
            int entryCount = list.size();
            EntryKeyProvider entryKeys = new EntryKeyProvider(entryFormatter, list);
            EntryContentType entryTypes = new EntryContentType(list);
            // All entry providers use list, not entries, and the entry content also reads items
            // and entryLabels.
            EntryItemContent entryContent = new EntryItemContent(list, items, entryLabels);
            intervals.d(entryCount, entryKeys, entryTypes, new j1.g_2(802480018, true, entryContent));
        }
        a0.h0_2.b(lazyScope, null, ComposableSingletons1.listFooter, 3);
        return ff.i0_2.a;
    }
}
