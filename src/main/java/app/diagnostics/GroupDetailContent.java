/*
 * Composes parts of a detail card for an OutboundGroup2, with kind choosing the part. Kind 0 draws
 * a column: a header row with the group tag and a chip, a summary line, then either an empty-state
 * message or the group's items separated by dividers. The chip's content is another instance of
 * this class with kind 2, which draws the selected name. Kind 1 hands the whole group to
 * showInfoCard. Kinds 0 and 2 first consult composer.S and call V instead of drawing when it
 * returns false.
 */
package app.diagnostics;

import app.ralsavo.GroupItemInfo;
import app.ralsavo.OutboundGroup2;
import java.util.List;

public final class GroupDetailContent implements vf.p_2 {
    /**
     * 0 selects the full column, 1 the showInfoCard call, and any other value the "Selected:"
     * text.
     */
    public final int kind;
    public final OutboundGroup2 group;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        p1.l_2.a_2 companion = p1.l_2.a_2.b;
        // Placeholder shown when the selected name is rejected by dg.n_2.u; tag and type use the
        // same "-" literal.
        String dash = "-";
        ff.i0_2 unit = ff.i0_2.a;
        OutboundGroup2 outboundGroup = this.group;
        switch (i) {
            case 0: {
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                int i2 = ConfigScreensKt.DefaultFlags;
                boolean z = (intValue & 3) != 2;
                b1.s_2 composer2 = (b1.s_2) composer;
                if (!composer2.S(intValue & 1, z)) {
                    composer2.V();
                } else {
                    p1.l_2 paddedModifier = y.n1_2.e(y.d2_2.d(companion, 1.0f), 10);
                    y.c_2.i spaced = y.c_2.g(6);
                    p1.e_2.a_2 start = p1.c_2.a_2.m;
                    y.v_2 columnPolicy = y.t_2.a(spaced, start, composer2, 6);
                    int uniqueId = Long.hashCode(composer2.T);
                    b1.o2_2 currentCompositeLocalMap = composer2.l();
                    p1.l_2 materialized = p1.k_2.c(composer2, paddedModifier);
                    p2.f_2.q.getClass();
                    // The factory and the five setters fetched below are reused for all three
                    // nodes opened in this branch: the outer column, the header row and the item
                    // list.
                    vf.a_2 factory = p2.f_2.a_2.b_4;
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.n0();
                    }
                    vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
                    b1.y4_2.c(composer2, columnPolicy, setMeasurePolicy);
                    vf.p_2 setLocals = p2.f_2.a_2.e_4;
                    b1.y4_2.c(composer2, currentCompositeLocalMap, setLocals);
                    vf.p_2 setKeyHash = p2.f_2.a_2.g;
                    b1.y4_2.a(composer2, uniqueId, setKeyHash);
                    vf.l_2 setContext = p2.f_2.a_2.h;
                    b1.y4_2.b(composer2, setContext);
                    vf.p_2 setModifier = p2.f_2.a_2.d_4;
                    b1.y4_2.c(composer2, materialized, setModifier);
                    // Header row: the tag text, then an element from y.f2_2.a sized with
                    // y.d2_2.p(companion, 8), then the chip.
                    p1.l_2 rowModifier = y.d2_2.d(companion, 1.0f);
                    y.z1_2 rowPolicy = y.x1_2.a(y.c_2.f, p1.c_2.a_2.k, composer2, 54);
                    int uniqueId2 = Long.hashCode(composer2.T);
                    b1.o2_2 currentCompositeLocalMap2 = composer2.l();
                    p1.l_2 materialized2 = p1.k_2.c(composer2, rowModifier);
                    composer2.d0();
                    if (composer2.S) {
                        composer2.k(factory);
                    } else {
                        composer2.n0();
                    }
                    b1.y4_2.c(composer2, rowPolicy, setMeasurePolicy);
                    b1.y4_2.c(composer2, currentCompositeLocalMap2, setLocals);
                    // Here the key hash and context setters are passed together to pd.d_2.t, where
                    // the outer node used b1.y4_2.a and b1.y4_2.b.
                    pd.d_2.t(uniqueId2, composer2, setKeyHash, composer2, setContext);
                    b1.y4_2.c(composer2, materialized2, setModifier);
                    String tag = outboundGroup.tag;
                    List nodes = outboundGroup.items;
                    // dg.n_2.u decides whether the tag is replaced by "-"; the same test is
                    // applied to type and selected further down.
                    String u = dg.n_2.u(tag) ? "-" : tag;
                    a3.p0_2 textStyle = x0.n2_2.b(composer2).i;
                    e3.n_2 fontWeight = e3.n_2.x;
                    x0.b8_2.b(u, y.b2_2.a.a(1.0f, true), 0L, 0L, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer2, 1572864, 24960, 110524);
                    y.f2_2.a(composer2, y.d2_2.p(companion, 8));
                    long chipColor = w1.g0_2.c(4293782262L);
                    // The chip content is a lambda from j1.h_2.b wrapping a new GroupDetailContent
                    // with kind 2, so the chip shows the "Selected:" line from the default branch.
                    x0.e7_2.a(null, e0.g_2.a(999), chipColor, 0L, 0.0f, 0.0f, null,
                            j1.h_2.b(95587378, new GroupDetailContent(outboundGroup, 2, (byte) 0), composer2), composer2, 12583296, 121);
                    composer2.p(true);
                    String type = outboundGroup.type;
                    String typeLabel = dg.n_2.u(type) ? "-" : type;
                    String selectable = ConfigScreensKt.toYesNo(outboundGroup.selectable);
                    int size = nodes.size();
                    // Example: type "urltest", selectable true and three items give "Type: urltest
                    // | Selectable: " followed by toYesNo's text and " | Nodes: 3".
                    String subtitle2 = "Type: " + typeLabel + " | Selectable: " + selectable + " | Nodes: " + size;
                    a3.p0_2 bodyStyle = x0.n2_2.b(composer2).l;
                    long j = ConfigScreensKt.MutedColor;
                    x0.b8_2.b(subtitle2, null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 384, 0, 131066);
                    // The two outcomes use different a0 keys, and each key is closed by p(false)
                    // inside its own branch.
                    if (nodes.isEmpty()) {
                        composer2.a0(-1313078734);
                        x0.b8_2.b("No nodes reported for this group.", null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, x0.n2_2.b(composer2).l, composer2, 390, 0, 131066);
                        composer2.p(false);
                    } else {
                        composer2.a0(-1312864710);
                        y.v_2 listPolicy = y.t_2.a(y.c_2.g(4), start, composer2, 6);
                        int uniqueId3 = Long.hashCode(composer2.T);
                        b1.o2_2 currentCompositeLocalMap3 = composer2.l();
                        p1.l_2 materialized3 = p1.k_2.c(composer2, companion);
                        composer2.d0();
                        if (composer2.S) {
                            composer2.k(factory);
                        } else {
                            composer2.n0();
                        }
                        b1.y4_2.c(composer2, listPolicy, setMeasurePolicy);
                        b1.y4_2.c(composer2, currentCompositeLocalMap3, setLocals);
                        pd.d_2.t(uniqueId3, composer2, setKeyHash, composer2, setContext);
                        b1.y4_2.c(composer2, materialized3, setModifier);
                        // This group is opened around the loop and closed by the first p(false)
                        // after it; the next p(true) closes the list node, and the last p(false)
                        // closes the -1312864710 group.
                        composer2.a0(1325190805);
                        int i5 = 0;
                        for (Object obj3 : nodes) {
                            int iB = i5 + 1;
                            // The index turns negative only after int overflow; that path calls
                            // gf.r_2.Q() and then throws.
                            if (i5 < 0) {
                                gf.r_2.Q();
                                throw null;
                            }
                            GroupItemInfo groupItemInfo = (GroupItemInfo) obj3;
                            // Divider between rows, not before the first one
                            if (i5 > 0) {
                                composer2.a0(345397314);
                                x0.u1_2.a(null, 1, w1.g0_2.c(4293585138L), composer2, 432, 1);
                                composer2.p(false);
                            } else {
                                composer2.a0(345482688);
                                composer2.p(false);
                            }
                            ConfigScreensKt.showGroupItem(groupItemInfo, composer2, 0);
                            i5 = iB;
                        }
                        composer2.p(false);
                        composer2.p(true);
                        composer2.p(false);
                    }
                    composer2.p(true);
                }
                return unit;
            }
            case 1: {
                b1.p_2 composer = (b1.p_2) obj;
                // obj2 is not read in this branch; b1.z2_2.a(1) supplies the last argument.
                ConfigScreensKt.showInfoCard(outboundGroup, composer, b1.z2_2.a(1));
                return unit;
            }
            default: {
                b1.p_2 composer = (b1.p_2) obj;
                int intValue = (Integer) obj2;
                int i6 = ConfigScreensKt.DefaultFlags;
                boolean z2 = (intValue & 3) != 2;
                b1.s_2 composer2 = (b1.s_2) composer;
                if (!composer2.S(intValue & 1, z2)) {
                    composer2.V();
                } else {
                    String selected = outboundGroup.selected;
                    // Example: selected "proxy-a" gives "Selected: proxy-a", while a value
                    // rejected by dg.n_2.u gives "Selected: -".
                    String label = "Selected: " + (!dg.n_2.u(selected) ? selected : dash);
                    a3.p0_2 textStyle = x0.n2_2.b(composer2).o;
                    long color = w1.g0_2.c(4282333776L);
                    x0.b8_2.b(label, y.n1_2.f(y.d2_2.r(companion, 0.0f, 180, 1), 8, 3), color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer2, 432, 24960, 110584);
                }
                return unit;
            }
        }
    }

    /**
     * Stores i as kind; the byte argument only tells this overload apart from the two-argument
     * one, and the chip content in kind 0 relies on it.
     */
    public GroupDetailContent(OutboundGroup2 outboundGroup, int i, byte b) {
        this.kind = i;
        this.group = outboundGroup;
    }

    /**
     * Always stores kind 1, so instances built here take the showInfoCard branch.
     */
    public GroupDetailContent(OutboundGroup2 outboundGroup, int i) {
        this.kind = 1;
        this.group = outboundGroup;
    }
}
