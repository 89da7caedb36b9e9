/*
 * Composable content with four variants, chosen at construction. Variant 1 forwards every field to
 * NavigationScreens.PopularList, and any value other than 0, 1 or 2 forwards them to
 * NavigationContent. Variant 0 draws a header, then rows of NavigationLink cells; each cell is a
 * column with a favicon LinkItem and a grey label, and short rows are padded to five cells.
 * Variant 2 draws a header and one row of NavigationCategory cells, each a 64-unit logo box on a
 * cycling gradient colour with the name below. Both drawing variants open nodes with d0() and
 * close them with p(true), and wrap groups in a0(key) and p(false), nested in pairs.
 */
package app.navigation;

import app.ui2.VoucherText;

import app.flow.o2_2;
import app.flow.y4_2;
import app.flow.z2_2;

import com.galsalin.domain.model.NavigationCategory;
import com.galsalin.domain.model.NavigationLink;
import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.navigation.NavigationViewModel;

import ff.i0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import n2.y0_2;

import s.b0_2;
import s.h3_2;
import s.r0_2;

import w1.d1_2;
import w1.e0_2;
import w1.p0_2;

import app.draw.b8_2;

import y.b2_2;
import y.d2_2;
import y.f2_2;
import y.n1_2;
import y.x1_2;
import y.z1_2;

public final class SectionsContent implements vf.p_2 {
    public final int variant;
    /**
     * Holds NavigationLink elements when variant 0 draws it and NavigationCategory elements when
     * variant 2 does, because each variant casts the elements to that type.
     */
    public final List categories;
    public final NavigationViewModel viewModel;
    public final a7.h_2 navigator;
    public final vf.a_2 onSeeAll;
    public final vf.l_2 onCategoryClick;

    /**
     * Both constructors store the same five values plus variant; only the parameter order differs.
     * The second one also accepts an int flags.
     */
    public SectionsContent(vf.a_2 onSeeAll, List categories, NavigationViewModel viewModel, a7.h_2 navigator,
            vf.l_2 onCategoryClick, int variant) {
        this.variant = variant;
        this.onSeeAll = onSeeAll;
        this.categories = categories;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onCategoryClick = onCategoryClick;
    }

    public SectionsContent(List categories, NavigationViewModel viewModel, a7.h_2 navigator, vf.a_2 onSeeAll,
            vf.l_2 onCategoryClick, int flags, int variant) {
        this.variant = variant;
        this.categories = categories;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onSeeAll = onSeeAll;
        this.onCategoryClick = onCategoryClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        // Compared against composerImpl.P() below. When P() returns this value, or when f or h
        // returns true, a new click action is built and stored with k0.
        Object nullValue = b1.p_2.a_2.a;
        p1.e_2.a_2 topCenterAlignment = p1.c_2.a_2.n;
        p1.e_2.b_2 centerAlignment = p1.c_2.a_2.j;
        vf.l_2 onCategoryClick = this.onCategoryClick;
        a7.h_2 navigator = this.navigator;
        NavigationViewModel viewModel = this.viewModel;
        Iterable categories = this.categories;
        vf.a_2 onSeeAll = this.onSeeAll;
        i0_2 unit = i0_2.a;
        switch (variant) {
            case 0:
                {
                    b1.p_2 composer = (b1.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    List colors = NavigationScreens.GradientColors;
                    // (changed & 3) != 2 and the low bit of changed go to composerImpl.S. When S
                    // returns false, V() is called instead of emitting content. For example,
                    // changed 2 gives false for the first argument, and changed 3 gives true with
                    // low bit 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(changed & 1, shouldCompose)) {
                        NavigationScreens.SectionHeader(
                                VoucherText.pickByLanguage("Trendy Website", "热门网站"),
                                VoucherText.pickByLanguage("See all", "查看全部"),
                                onSeeAll,
                                composerImpl,
                                0);
                        // The same 12-unit spacer goes below the header and after every row.
                        float spacing = 12;
                        p1.l_2.a_2 modifier = p1.l_2.a_2.b;
                        f2_2.a(composerImpl, d2_2.f(modifier, spacing));
                        // rows comes from gf.r_2.k applied to gf.r_2.N(categories, 15) and 5. Each
                        // row is then read as a List of NavigationLink.
                        ArrayList rows = gf.r_2.k(gf.r_2.N(categories, 15), 5);
                        int size = rows.size();
                        int index = 0;
                        while (index < size) {
                            Object row = rows.get(index);
                            index++;
                            List rowLinks = (List) row;
                            p1.l_2 rowModifier = d2_2.d(modifier, 1.0F);
                            // rowMeasurePolicy is built from y.c_2.g(8) and centerAlignment.
                            // Variant 2 passes 14 in the same place.
                            z1_2 rowMeasurePolicy = x1_2.a(y.c_2.g(8), centerAlignment, composerImpl, 6);
                            // keyHash, localMap and materializedModifier are computed before d0()
                            // opens the row node. The y4_2 calls that follow write them into that
                            // node.
                            int keyHash = Long.hashCode(composerImpl.T);
                            o2_2 localMap = composerImpl.l();
                            p1.l_2 materializedModifier = p1.k_2.c(composerImpl, rowModifier);
                            p2.f_2.q.getClass();
                            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                            composerImpl.d0();
                            // When the composer's S field is true, k creates a node with
                            // nodeFactory; otherwise n0() is called. The same branch comes before
                            // every node opened in this method.
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.n0();
                            }
                            y4_2.c(composerImpl, rowMeasurePolicy, p2.f_2.a_2.f_4);
                            y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                            y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g);
                            y4_2.b(composerImpl, p2.f_2.a_2.h);
                            y4_2.c(composerImpl, materializedModifier, p2.f_2.a_2.d_4);
                            // This a0 group around the link cells is closed by the p(false) after
                            // the loop. The padding group below has its own a0 and p(false) pair.
                            composerImpl.a0(-1602878221);
                            Iterator iterator = rowLinks.iterator();
                            b2_2 rowScope;
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                // rowScope is assigned before the hasNext test, so it is set even
                                // for a row with no links. The padding loop below still uses it in
                                // that case.
                                rowScope = b2_2.a;
                                if (!hasNext) {
                                    break;
                                }
                                NavigationLink link = (NavigationLink) iterator.next();
                                p1.l_2 itemModifier = rowScope.a(1.0F, true);
                                y.v_2 columnMeasurePolicy = y.t_2.a(y.c_2.c, topCenterAlignment, composerImpl, 48);
                                int itemKeyHash = Long.hashCode(composerImpl.T);
                                o2_2 itemLocalMap = composerImpl.l();
                                p1.l_2 itemMaterializedModifier = p1.k_2.c(composerImpl, itemModifier);
                                p2.f_2.q.getClass();
                                vf.a_2 itemNodeFactory = p2.f_2.a_2.b_4;
                                composerImpl.d0();
                                if (composerImpl.S) {
                                    composerImpl.k(itemNodeFactory);
                                } else {
                                    composerImpl.n0();
                                }
                                y4_2.c(composerImpl, columnMeasurePolicy, p2.f_2.a_2.f_4);
                                y4_2.c(composerImpl, itemLocalMap, p2.f_2.a_2.e_4);
                                y4_2.a(composerImpl, itemKeyHash, p2.f_2.a_2.g);
                                y4_2.b(composerImpl, p2.f_2.a_2.h);
                                y4_2.c(composerImpl, itemMaterializedModifier, p2.f_2.a_2.d_4);
                                String name = link.getName();
                                p0_2 logo = NavigationScreens.loadFavicon(link.getLogoResourceId(), viewModel, navigator,
                                        composerImpl, 0);
                                // The single | makes both f and h run on every pass, even when the
                                // first one already returned true.
                                boolean clickChanged = composerImpl.f(onCategoryClick) | composerImpl.h(link);
                                Object onClick = composerImpl.P();
                                if (clickChanged || onClick == nullValue) {
                                    onClick = new LinkClickAction(onCategoryClick, link, 0);
                                    composerImpl.k0(onClick);
                                }
                                // LinkItem gets isFeatured false, item size 48, and the constants
                                // 3072 and 4 in the changed and defaults positions.
                                NavigationScreens.LinkItem(name, logo, false, 48, (vf.a_2) onClick, composerImpl, 3072, 4);
                                String label = link.getName();
                                long fontSize = m3.w_2.d(11);
                                long textColor = NavigationScreens.ColorGrey;
                                // The label repeats the link name in ColorGrey at m3.w_2.d(11).
                                // Variant 2 uses the same call shape for category names with 12
                                // and ColorDark.
                                b8_2.b(label, n1_2.i(modifier, 0.0F, 4, 0.0F, 0.0F, 13), textColor, fontSize, null, null,
                                        0L, null, new l3.h_2(3), 0L, 2, false, 1, 0, null, composerImpl, 25008, 24960,
                                        240616);
                                // Closes the column node that d0() opened for this link.
                                composerImpl.p(true);
                            }
                            composerImpl.p(false);
                            composerImpl.a0(-1602848418);
                            // Pads a short row with weighted spacers up to five cells.
                            int emptySlots = 5 - rowLinks.size();
                            // For a row of 3 links, emptySlots is 2, so two spacers are added. A
                            // full row of 5 gives 0. A row longer than 5 gives a negative count,
                            // so the loop does not run.
                            for (int slot = 0; slot < emptySlots; slot++) {
                                f2_2.a(composerImpl, rowScope.a(1.0F, true));
                            }
                            // p(false) closes the padding group, then p(true) closes the row node
                            // opened before the link loop.
                            composerImpl.p(false);
                            composerImpl.p(true);
                            f2_2.a(composerImpl, d2_2.f(modifier, spacing));
                        }
                    } else {
                        // V() is the only call on the branch where S returned false, so no header,
                        // rows or spacers are emitted.
                        composerImpl.V();
                    }
                    return unit;
                }
            case 1:
                {
                    b1.p_2 composer = (b1.p_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedChanged = z2_2.a(1);
                    // Forwards the fields unchanged. z2_2.a(1) supplies the changed value, so the
                    // incoming argument only has to be an Integer.
                    NavigationScreens.PopularList(this.categories, this.viewModel, this.navigator, this.onSeeAll,
                            this.onCategoryClick, composer, updatedChanged);
                    return unit;
                }
            case 2:
                {
                    b1.p_2 composer = (b1.p_2) composerObject;
                    int changed = (Integer) changedObject;
                    List colors = NavigationScreens.GradientColors;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        NavigationScreens.SectionHeader(
                                VoucherText.pickByLanguage("Categories", "分类"),
                                VoucherText.pickByLanguage("See all", "查看全部"),
                                onSeeAll,
                                composerImpl,
                                0);
                        p1.l_2.a_2 modifier = p1.l_2.a_2.b;
                        f2_2.a(composerImpl, d2_2.f(modifier, 12));
                        // Unlike variant 0, all categories go into one full-width row whose
                        // modifier is wrapped by h3_2.a with h3_2.b(composerImpl). The cells are
                        // not padded to a fixed count.
                        p1.l_2 rowModifier = h3_2.a(d2_2.d(modifier, 1.0F), h3_2.b(composerImpl), false, 14);
                        z1_2 rowMeasurePolicy = x1_2.a(y.c_2.g(14), centerAlignment, composerImpl, 6);
                        int keyHash = Long.hashCode(composerImpl.T);
                        o2_2 localMap = composerImpl.l();
                        p1.l_2 materializedModifier = p1.k_2.c(composerImpl, rowModifier);
                        p2.f_2.q.getClass();
                        vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.n0();
                        }
                        y4_2.c(composerImpl, rowMeasurePolicy, p2.f_2.a_2.f_4);
                        y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                        y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g);
                        y4_2.b(composerImpl, p2.f_2.a_2.h);
                        y4_2.c(composerImpl, materializedModifier, p2.f_2.a_2.d_4);
                        composerImpl.a0(994491686);
                        int index = 0;
                        // index counts categories from 0 and picks the gradient colour below. It
                        // goes negative only on int overflow, in which case gf.r_2.Q() is called
                        // and the loop ends with throw null.
                        for (Object element : categories) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                gf.r_2.Q();
                                throw null;
                            }
                            NavigationCategory category = (NavigationCategory) element;
                            // loadFavicon runs before the column node opens. Its result decides
                            // the box content further down, where null leads to the text derived
                            // from the name.
                            p0_2 logo = NavigationScreens.loadFavicon(category.getLogoResourceId(), viewModel, navigator,
                                    composerImpl, 0);
                            y.v_2 columnMeasurePolicy = y.t_2.a(y.c_2.c, topCenterAlignment, composerImpl, 48);
                            int itemKeyHash = Long.hashCode(composerImpl.T);
                            o2_2 itemLocalMap = composerImpl.l();
                            p1.l_2 itemMaterializedModifier = p1.k_2.c(composerImpl, modifier);
                            p2.f_2.q.getClass();
                            vf.a_2 itemNodeFactory = p2.f_2.a_2.b_4;
                            composerImpl.d0();
                            if (composerImpl.S) {
                                composerImpl.k(itemNodeFactory);
                            } else {
                                composerImpl.n0();
                            }
                            // The column node's setters are kept in locals so the inner logo box
                            // below reuses the same setters and update.
                            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
                            y4_2.c(composerImpl, columnMeasurePolicy, setMeasurePolicy);
                            vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
                            y4_2.c(composerImpl, itemLocalMap, setLocalMap);
                            Integer boxedKeyHash = itemKeyHash;
                            vf.p_2 setKeyHash = p2.f_2.a_2.g;
                            y4_2.a(composerImpl, boxedKeyHash, setKeyHash);
                            vf.l_2 nodeUpdate = p2.f_2.a_2.h;
                            y4_2.b(composerImpl, nodeUpdate);
                            vf.p_2 setModifier = p2.f_2.a_2.d_4;
                            y4_2.c(composerImpl, itemMaterializedModifier, setModifier);
                            float logoSize = 64;
                            // logoSize sizes the box here through d2_2.l and is used again in the
                            // name text modifier below.
                            p1.l_2 clippedModifier = t1.g_2.a(d2_2.l(modifier, logoSize), e0.g_2.a(16));
                            List gradientColors = NavigationScreens.GradientColors;
                            // Colours cycle by position: index % size picks an entry. With 5
                            // colours, the category at index 7 gets entry 2, and the pattern
                            // repeats every 5 categories. An empty GradientColors would make %
                            // throw ArithmeticException.
                            p1.l_2 backgroundModifier = b0_2.b(clippedModifier,
                                    ((e0_2) gradientColors.get(index % gradientColors.size())).a, d1_2.a);
                            // As in variant 0, both f and h are called. A new CategoryClickAction
                            // with variant 1 is built and stored with k0 only when either returns
                            // true or when P() gives nullValue.
                            boolean clickChanged = composerImpl.f(onCategoryClick) | composerImpl.h(category);
                            Object onClick = composerImpl.P();
                            if (clickChanged || onClick == nullValue) {
                                onClick = new CategoryClickAction(onCategoryClick, category, 1);
                                composerImpl.k0(onClick);
                            }
                            // onClick goes into the modifier chain of the logo box only. The name
                            // text below gets a modifier without it.
                            p1.l_2 clickableModifier = r0_2.c(backgroundModifier, false, null, null, (vf.a_2) onClick, 15);
                            y0_2 boxMeasurePolicy = y.i.d(p1.c_2.a_2.e, false);
                            int boxKeyHash = Long.hashCode(composerImpl.T);
                            o2_2 boxLocalMap = composerImpl.l();
                            p1.l_2 boxMaterializedModifier = p1.k_2.c(composerImpl, clickableModifier);
                            composerImpl.d0();
                            if (composerImpl.S) {
                                composerImpl.k(itemNodeFactory);
                            } else {
                                composerImpl.n0();
                            }
                            y4_2.c(composerImpl, boxMeasurePolicy, setMeasurePolicy);
                            y4_2.c(composerImpl, boxLocalMap, setLocalMap);
                            // pd.d_2.t receives the box key hash with the same setKeyHash and
                            // nodeUpdate that y4_2.a and y4_2.b received for the column node.
                            pd.d_2.t(boxKeyHash, composerImpl, setKeyHash, composerImpl, nodeUpdate);
                            y4_2.c(composerImpl, boxMaterializedModifier, setModifier);
                            // The two branches use different a0 keys, so each has its own group,
                            // and each group is closed by p(false).
                            if (logo != null) {
                                composerImpl.a0(1906084833);
                                s.d2_2.b(logo, category.getName(), d2_2.c, n2.f_2.a_2.a, composerImpl, 24960);
                                composerImpl.p(false);
                            } else {
                                composerImpl.a0(1906446107);
                                // Without a logo, text derived from the name is shown instead.
                                String initial = dg.n_2.Q(1, category.getName());
                                long initialColor = NavigationScreens.ColorInitial;
                                e3.n_2 fontWeight = e3.n_2.y;
                                b8_2.b(initial, null, initialColor, m3.w_2.d(20), fontWeight, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
                                composerImpl.p(false);
                            }
                            // This p(true) closes the logo box. The one after the name text closes
                            // the column.
                            composerImpl.p(true);
                            String name = category.getName();
                            long fontSize = m3.w_2.d(12);
                            long textColor = NavigationScreens.ColorDark;
                            b8_2.b(name, d2_2.r(n1_2.i(modifier, 0.0F, 6, 0.0F, 0.0F, 13), 0.0F, logoSize, 1), textColor,
                                    fontSize, null, null, 0L, null, new l3.h_2(3), 0L, 2, false, 1, 0, null, composerImpl,
                                    25008, 24960, 240616);
                            composerImpl.p(true);
                            // index advances only after the cell is fully emitted, so the colour
                            // choice above uses this category's own position.
                            index = nextIndex;
                        }
                        // Closes the a0(994491686) group around the cells, then the row node.
                        composerImpl.p(false);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            default:
                {
                    b1.p_2 composer = (b1.p_2) composerObject;
                    ((Integer) changedObject).getClass();
                    int updatedChanged = z2_2.a(1);
                    // Forwards all five fields to NavigationContent. Any variant other than 0, 1
                    // or 2 lands here.
                    NavigationScreens.NavigationContent(this.categories, this.viewModel, this.navigator, this.onSeeAll,
                            this.onCategoryClick, composer, updatedChanged);
                    return unit;
                }
        }
    }
}
