/*
 * Composable content lambda with three layouts, chosen by a variant number. Variant 0 lays out a
 * column with a title, a count summary of a node snapshot and its zones, a zone list built by
 * ZoneListContent, and a button that sets a flag on a state holder. Variant 1 puts a fresh
 * variant-0 lambda inside a rounded card. Any other variant shows a title, a value line, a caption
 * and an item list. Both constructors fill the same untyped fields, so the branch decides how
 * first and second are cast.
 */
package app.diagnostics;

import com.galsalin.domain.model.NodeSnapshot;

import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

import app.draw.b8_2;
import app.draw.e7_2;

public final class SnapshotSummaryLambda implements vf.p_2 {
    /**
     * 0 and 1 come only from the first constructor and 2 from the second; every value other than 0
     * and 1 takes the default branch.
     */
    public final int variant;
    public final String $title;
    /**
     * Holds the NodeSnapshot for variants 0 and 1 and the value text for the default variant;
     * second likewise holds a state holder or the caption text.
     */
    public final Object first;
    public final List items;
    public final Object second;

    /**
     * The variant passed here should be 0 or 1, because the default branch casts first and second
     * to String and this constructor stores a snapshot and a state holder in them.
     */
    public SnapshotSummaryLambda(String str, NodeSnapshot snapshot, List list, b1.u1_2 state, int i) {
        this.variant = i;
        this.$title = str;
        this.first = snapshot;
        this.items = list;
        this.second = state;
    }

    public SnapshotSummaryLambda(String title, String first, String second, List items) {
        this.variant = 2;
        this.$title = title;
        this.first = first;
        this.second = second;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every branch obj is the composer and obj2 is the changed-flags int.
        int i = this.variant;
        Object obj3 = this.second;
        Object obj4 = this.first;
        List list = this.items;
        ff.i0_2 unit = ff.i0_2.a;
        switch (i) {
            case 0: {
                NodeSnapshot nodeSnapshot = (NodeSnapshot) obj4;
                b1.u1_2 state = (b1.u1_2) obj3;
                b1.s_2 composer = (b1.s_2) obj;
                int intValue = (Integer) obj2;
                DateTimeFormatter dateTimeFormatter = NodeListingScreensKt.dateTimeFormatter;
                // S receives the low flag bit and whether the two low bits differ from 2; when it
                // returns false, V() skips the group and nothing below is emitted.
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    p1.l_2 paddedModifier = y.n1_2.e(y.d2_2.d(p1.l_2.a_2.b, 1.0f), 16);
                    y.v_2 measurePolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composer, 0);
                    int iHashCode = Long.hashCode(composer.T);
                    b1.o2_2 localMap = composer.l();
                    p1.l_2 modifier = p1.k_2.c(composer, paddedModifier);
                    vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                    // When the composer's S field is set, the node is created from the factory via
                    // k; otherwise n0 is called. The five y4_2 calls then attach the measure
                    // policy, local map, hash key and modifier. The p(true) at the end of the
                    // branch closes the node, so the two must stay paired.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    b1.y4_2.c(composer, measurePolicy, p2.f_2.a_2.f_4);
                    b1.y4_2.c(composer, localMap, p2.f_2.a_2.e_4);
                    b1.y4_2.a(composer, iHashCode, p2.f_2.a_2.g);
                    b1.y4_2.b(composer, p2.f_2.a_2.h);
                    b1.y4_2.c(composer, modifier, p2.f_2.a_2.d_4);
                    a3.p0_2 titleStyle = x0.n2_2.b(composer).i;
                    b8_2.b(this.$title, null, 0L, 0L, e3.n_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    // Nodes come from the snapshot metadata, zones from the item list, and groups
                    // are summed over each zone; for example, 12 nodes and zones with 3 and 1
                    // groups give "12 nodes · 2 zones · 4 groups".
                    int size = nodeSnapshot.getMetadata().getNodes().size();
                    int size2 = list.size();
                    Iterator it = list.iterator();
                    int size3 = 0;
                    while (it.hasNext()) {
                        size3 += ((ZoneBreakdownUi) it.next()).groups.size();
                    }
                    String str = size + " nodes · " + size2 + " zones · " + size3 + " groups";
                    a3.p0_2 summaryStyle = x0.n2_2.b(composer).l;
                    b8_2.b(str, null, NodeListingScreensKt.tierBlueColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, summaryStyle, composer, 384, 0, 131066);
                    y.f2_2.a(composer, y.d2_2.f(p1.l_2.a_2.b, 10));
                    p1.l_2 listModifier = y.d2_2.h(p1.l_2.a_2.b, 0.0f, 460, 1);
                    y.c_2.i spacing = y.c_2.g(2);
                    // The ZoneListContent is rebuilt only when h reports that the list changed or
                    // the slot still holds the empty marker; k0 stores it so later recompositions
                    // reuse it.
                    boolean listChanged = composer.h(list);
                    Object objP2 = composer.P();
                    Object empty = b1.p_2.a_2.a;
                    if (listChanged || objP2 == empty) {
                        objP2 = new ZoneListContent(0, list);
                        composer.k0(objP2);
                    }
                    a0.c_2.a(24582, 494, null, composer, null, listModifier, null, null, (vf.l_2) objP2, spacing, null, false);
                    y.f2_2.a(composer, y.d2_2.f(p1.l_2.a_2.b, 12));
                    y.r1_2 buttonDefaults = x0.a0_2.a;
                    x0.z_2 buttonColors = x0.a0_2.a(NodeListingScreensKt.subtitleColor, 0L, 0L, 0L, composer, 14);
                    p1.l_2 buttonModifier = y.d2_2.d(p1.l_2.a_2.b, 1.0f);
                    // The click action is created only while the slot is empty, so it keeps the
                    // state holder it first captured even if a different one is passed later.
                    Object objP3 = composer.P();
                    if (objP3 == empty) {
                        objP3 = new FlagSetter(state, 2);
                        composer.k0(objP3);
                    }
                    x0.j0_2.a((vf.a_2) objP3, buttonModifier, false, null, buttonColors, null, null, null, SectionLambdaCache.sectionLambda2, composer, 805306422, 492);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                NodeSnapshot nodeSnapshot = (NodeSnapshot) obj4;
                b1.u1_2 state = (b1.u1_2) obj3;
                b1.s_2 composer = (b1.s_2) obj;
                int intValue = (Integer) obj2;
                DateTimeFormatter dateTimeFormatter = NodeListingScreensKt.dateTimeFormatter;
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    long cardColor = NodeListingScreensKt.cardColor;
                    // Reuses this class with variant 0 and the same title, snapshot, items and
                    // state as the card content, wrapped by j1.h_2.b under a fixed key.
                    e7_2.a(null, e0.g_2.a(18), cardColor, 0L, 4, 0.0f, null, j1.h_2.b(-694505708, new SnapshotSummaryLambda(this.$title, nodeSnapshot, this.items, state, 0), composer), composer, 12607872, 105);
                }
                return unit;
            }
            default: {
                // In the default variant, first is the value text and second is the caption, both
                // cast to String.
                String str2 = (String) obj4;
                String str3 = (String) obj3;
                b1.s_2 composer = (b1.s_2) obj;
                int intValue = (Integer) obj2;
                int i2 = ConfigScreensKt.DefaultFlags;
                if (!composer.S(intValue & 1, (intValue & 3) != 2)) {
                    composer.V();
                } else {
                    p1.l_2 paddedModifier = y.n1_2.e(y.d2_2.d(p1.l_2.a_2.b, 1.0f), 14);
                    y.v_2 measurePolicy = y.t_2.a(y.c_2.g(4), p1.c_2.a_2.m, composer, 6);
                    int iHashCode = Long.hashCode(composer.T);
                    b1.o2_2 localMap = composer.l();
                    p1.l_2 modifier = p1.k_2.c(composer, paddedModifier);
                    vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    b1.y4_2.c(composer, measurePolicy, p2.f_2.a_2.f_4);
                    b1.y4_2.c(composer, localMap, p2.f_2.a_2.e_4);
                    b1.y4_2.a(composer, iHashCode, p2.f_2.a_2.g);
                    b1.y4_2.b(composer, p2.f_2.a_2.h);
                    b1.y4_2.c(composer, modifier, p2.f_2.a_2.d_4);
                    a3.p0_2 titleStyle = x0.n2_2.b(composer).h;
                    b8_2.b(this.$title, null, 0L, 0L, e3.n_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    a3.p0_2 valueStyle = x0.n2_2.b(composer).e;
                    b8_2.b(str2, null, 0L, 0L, e3.n_2.y, null, 0L, null, null, m3.w_2.d(34), 0, false, 0, 0, valueStyle, composer, 1572864, 48, 128958);
                    a3.p0_2 captionStyle = x0.n2_2.b(composer).h;
                    b8_2.b(str3, null, ConfigScreensKt.MutedColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 131066);
                    // The item list comes last, below the caption, inside a full-width modifier.
                    ConfigScreensKt.showItemsList(list, y.n1_2.i(y.d2_2.f(y.d2_2.d(p1.l_2.a_2.b, 1.0f), 52), 0.0f, 8, 0.0f, 0.0f, 13), composer, 48);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
