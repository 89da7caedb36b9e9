/*
 * Fills the a0.h0_2 scope one section at a time from items. For each AoxTierSection it adds a
 * header entry keyed from the section key, then one entry per country. ItemKeyMapper gives the
 * keys, ListItemMapper gives the types and VpnCountryListContent is the body. Every section shares
 * the same itemState, prefix and suffix strings, maps and the two b1.u1_2 values from the
 * constructor.
 */
package app.ui2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class LazyListBuilder implements vf.l_2 {
    @Override
    public final Object invoke(Object obj) {
        a0.h0_2 scope = (a0.h0_2) obj;
        List sections = VpnScreensKt.sections;
        Iterator it = ((List<AoxTierSection>) this.items).iterator();
        while (it.hasNext()) {
            AoxTierSection sec = (AoxTierSection) it.next();
            // pd.d_2.A assembles the header key from "aox-", the section key and "-header".
            String header = pd.d_2.A("aox-", sec.key, "-header");
            ScreenContentLambda2 headerContent = new ScreenContentLambda2(sec, 0);
            a0.h0_2.b(scope, header, new j1.g_2(516333684, true, headerContent), 2);
            List countries = sec.countries;
            // The section is wrapped in a mode-2 ViewTransform and handed with countries to
            // ItemKeyMapper for the per-entry keys.
            ViewTransform keySource = new ViewTransform(sec, 2);
            // The entry count comes from countries, so an empty list still adds the header, with
            // zero country entries after it.
            int size = countries.size();
            ItemKeyMapper keyMapper = new ItemKeyMapper(keySource, countries);
            ListItemMapper typeMapper = new ListItemMapper(countries);
            VpnCountryListContent itemBody = new VpnCountryListContent(countries, sec, this.itemState, this.headerPrefix, this.headerSuffix, this.itemKeys, this.expanded, this.itemContent, this.selected, this.itemTypes);
            j1.g_2 itemLambda = new j1.g_2(802480018, true, itemBody);
            ((a0.m) scope).d(size, keyMapper, typeMapper, itemLambda);
        }
        return ff.i0_2.a;
    }

    /**
     * Parameters arrive in a different order from the field declarations, and each one is stored
     * unchanged.
     */
    public LazyListBuilder(List items, PreparedNodeListData itemState, String headerPrefix, String headerSuffix, Map itemKeys, b1.u1_2 expanded, vf.q_2 itemContent, b1.u1_2 selected, Map itemTypes) {

        this.itemState = itemState;
        this.headerPrefix = headerPrefix;
        this.headerSuffix = headerSuffix;
        this.items = items;
        this.itemKeys = itemKeys;
        this.expanded = expanded;
        this.itemContent = itemContent;
        this.selected = selected;
        this.itemTypes = itemTypes;
    }

    public final List items;
    public final Map itemKeys;
    public final Map itemTypes;

    public final PreparedNodeListData itemState;
    public final String headerPrefix;
    public final String headerSuffix;
    public final b1.u1_2 expanded;
    public final vf.q_2 itemContent;
    public final b1.u1_2 selected;
}
