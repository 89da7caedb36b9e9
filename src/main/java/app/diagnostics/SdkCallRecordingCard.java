/*
 * Builds a card for one AnalyticsLogEntry and the SinkFate list in entries. It adds a header row
 * (category name, formatted timestamp, optional marker), then the label, then the detail if
 * present, then the sinks. The expanded flag decides whether the outer chain gets s.r0_2.c with a
 * remembered StateAction and whether the marker appears. expandedState's current Boolean chooses
 * between one compact sink row and a column per sink. Each a0 is closed by p(false) and each d0
 * layout by p(true), in nested order.
 */
package app.diagnostics;

import com.google.android.gms.internal.measurement.tb_2;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import analytics.AnalyticsLogEntry;
import analytics.LogCategory;
import analytics.SinkSendEntry;
import app.draw.b8_2;

public final class SdkCallRecordingCard implements vf.q_2 {
    public final boolean expanded;
    public final b1.u1_2 expandedState;
    public final AnalyticsLogEntry entry;
    public final Object entries;

    public SdkCallRecordingCard(boolean expanded, b1.u1_2 expandedState, AnalyticsLogEntry entry, List entries) {
        this.expanded = expanded;
        this.expandedState = expandedState;
        this.entry = entry;
        this.entries = entries;
    }

    @Override
    public final Object b(Object o, Object o1, Object o2) {
        AnalyticsLogEntry entry = this.entry;
        LogCategory logCategory = entry.kind;
        y.w_2 columnScope = (y.w_2) o;
        b1.p_2 composer = (b1.p_2) o1;
        int intValue = (Integer) o2;
        Set trackedEvents = DeveloperModePanelsKt.trackedEvents;
        // Throws NullPointerException if the scope argument is null.
        columnScope.getClass();
        // This mask differs from DiagnosticsScreenContent: shouldRun is false only when bits 0 and
        // 4 of the flags give exactly 16. So 16 or 48 yields false, while 0, 1 or 17 yields true.
        boolean shouldRun = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(forceFlag, shouldRun)) {
            p1.l_2 modifier = p1.l_2.a_2.b;
            boolean expanded = this.expanded;
            b1.u1_2 expandedState = this.expandedState;
            p1.l_2 baseModifier;
            if (expanded) {
                // A new StateAction(expandedState, 16) is made only when f(expandedState) is true
                // or P() returns b1.p_2.a_2.a. The new one is passed to k0; otherwise the object
                // from P() is reused.
                composerImpl.a0(-868892846);
                boolean changed = composerImpl.f(expandedState);
                Object remembered = composerImpl.P();
                if (changed || remembered == b1.p_2.a_2.a) {
                    remembered = new StateAction(expandedState, 16);
                    composerImpl.k0(remembered);
                }
                p1.l_2 clickable = s.r0_2.c(modifier, false, null, null, (vf.a_2) remembered, 15);
                // baseModifier keeps the plain p1.l_2.a_2.b in both branches, so only the outer
                // column's paddedModifier carries the s.r0_2.c wrapper. Every inner row, spacer
                // and line is built from baseModifier.
                baseModifier = modifier;
                composerImpl.p(false);
                modifier = clickable;
            } else {
                baseModifier = modifier;
                // The non-expanded branch still makes one a0/p(false) pair with its own key, so
                // both branches call a0 and p(false) once each.
                composerImpl.a0(-868891592);
                composerImpl.p(false);
            }
            // horizontalPadding (12) pads the outer column together with 8, and it is reused as
            // the spacing of the compact summary row.
            float horizontalPadding = 12;
            p1.l_2 paddedModifier = y.n1_2.f(modifier, horizontalPadding, 8);
            y.c_2.l_2 topArrangement = y.c_2.c;
            p1.e_2.a_2 startAlignment = p1.c_2.a_2.m;
            y.v_2 columnPolicy = y.t_2.a(topArrangement, startAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 scope = composerImpl.l();
            p1.l_2 modifierChain = p1.k_2.c(composerImpl, paddedModifier);
            p2.f_2.q.getClass();
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            // Opens the outer column with d0, then k(constructor) when the S field is true or n0
            // otherwise. The measure policy, scope, hash, view configuration setter and modifier
            // chain are then set through b1.y4_2. Its closing p(true) is the last call before the
            // return.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            b1.y4_2.c(composerImpl, columnPolicy, setMeasurePolicy);
            vf.p_2 setDensity = p2.f_2.a_2.e_4;
            b1.y4_2.c(composerImpl, scope, setDensity);
            Integer integer = hashCode;
            vf.p_2 setLayoutDirection = p2.f_2.a_2.g;
            b1.y4_2.a(composerImpl, integer, setLayoutDirection);
            vf.l_2 setViewConfiguration = p2.f_2.a_2.h;
            b1.y4_2.b(composerImpl, setViewConfiguration);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            b1.y4_2.c(composerImpl, modifierChain, setModifier);
            // The header row opens the same way, except that pd.d_2.t takes the hash together with
            // the two setters that the column passes separately to b1.y4_2.a and b1.y4_2.b.
            y.z1_2 rowLayout = y.x1_2.a(y.c_2.a, p1.c_2.a_2.k, composerImpl, 48);
            // expandedFlag is the same object as expandedState; it is read later through getValue
            // for the marker and again for the sink layout.
            b1.u4_2 expandedFlag = expandedState;
            int rowHashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 rowScope = composerImpl.l();
            p1.l_2 rowModifierChain = p1.k_2.c(composerImpl, baseModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            b1.y4_2.c(composerImpl, rowLayout, setMeasurePolicy);
            b1.y4_2.c(composerImpl, rowScope, setDensity);
            pd.d_2.t(rowHashCode, composerImpl, setLayoutDirection, composerImpl, setViewConfiguration);
            b1.y4_2.c(composerImpl, rowModifierChain, setModifier);
            String name = logCategory.name();
            int ordinal = logCategory.ordinal();
            // Each log category gets its own chip colour.
            long chipColor;
            if (ordinal == 0) {
                chipColor = w1.g0_2.c(4281236786L);
            } else if (ordinal == 1) {
                chipColor = w1.g0_2.c(4285143962L);
            } else if (ordinal == 2) {
                chipColor = w1.g0_2.c(4279592384L);
            } else if (ordinal == 3) {
                chipColor = w1.g0_2.c(4291176488L);
            } else if (ordinal == 4) {
                chipColor = w1.g0_2.c(4287399832L);
            } else if (ordinal == 5) {
                chipColor = w1.g0_2.c(4278223759L);
            } else {
                // An ordinal past 5 calls tb_2.r() and returns null instead of ff.i0_2.a, skipping
                // everything below.
                tb_2.r();
                return null;
            }
            // The chip text is logCategory.name(), the constant's declared name, passed with
            // chipColor, m3.w_2.d(10), weight e3.n_2.y and m3.w_2.c(0.5).
            b8_2.b(name, null, chipColor, m3.w_2.d(10), e3.n_2.y, null, m3.w_2.c(0.5), null, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 102260736, 0, 261802);
            y.f2_2.a(composerImpl, y.b2_2.a.a(1.0F, true));
            long timestampMs = entry.timestampMs;
            // The time is formatted by the shared DeveloperModePanelsKt.timeFormat from a Date
            // built on timestampMs. The getClass call throws NullPointerException if format
            // returns null.
            String format = DeveloperModePanelsKt.timeFormat.format(new Date(timestampMs));
            format.getClass();
            long chippingColor = w1.g0_2.c(4289768379L);
            long size2 = m3.w_2.d(11);
            e3.p_2 fontFamily = e3.g_2.c;
            b8_2.b(format, null, chippingColor, size2, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 24960, 0, 261994);
            // The marker is added only when expanded is true, after y.f2_2.a with
            // y.d2_2.p(baseModifier, 6). It shows the first escaped character while expandedFlag
            // holds true and the second while it holds false.
            if (expanded) {
                composerImpl.a0(-1962188052);
                y.f2_2.a(composerImpl, y.d2_2.p(baseModifier, 6));
                b8_2.b(((Boolean) expandedFlag.getValue()).booleanValue() ? "\u25b4" : "\u25be", null,
                        w1.g0_2.c(4289768379L), m3.w_2.d(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 24960, 0, 262122);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1961930504);
                composerImpl.p(false);
            }
            // Closes the header row, so the label and detail that follow sit directly in the outer
            // column.
            composerImpl.p(true);
            String label = entry.label;
            // When dg.n_2.u(label) is true, the literal "(cleared)" is passed instead of label.
            // The same test on detail decides whether a detail line is added at all.
            b8_2.b(dg.n_2.u(label) ? "(cleared)" : label, null, w1.g0_2.c(4280952627L), m3.w_2.d(14), e3.n_2.w,
                    fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 261930);
            if (!dg.n_2.u(entry.detail)) {
                composerImpl.a0(-219665354);
                b8_2.b(entry.detail, null, w1.g0_2.c(4287399832L), m3.w_2.d(12), null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 24960, 0, 262122);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-219567332);
                composerImpl.p(false);
            }
            // entries is kept as an Object although the constructor takes a List; it is cast to
            // Collection here and to Iterable in each loop. An empty list adds only an a0/p(false)
            // pair.
            Object sends = this.entries;
            if (!((Collection) sends).isEmpty()) {
                composerImpl.a0(-219433536);
                // height (6) is used for the two y.d2_2.f calls around x0.u1_2.a, and again as the
                // spacing of each sink line.
                float height = 6;
                y.f2_2.a(composerImpl, y.d2_2.f(baseModifier, height));
                x0.u1_2.a(null, 0.0F, w1.g0_2.c(4293782515L), composerImpl, 384, 3);
                y.f2_2.a(composerImpl, y.d2_2.f(baseModifier, height));
                // expandedFlag is read afresh here: false gives one row listing every sink, and
                // true gives a column per sink.
                boolean isExpanded = (Boolean) expandedFlag.getValue();
                p1.e_2.b_2 verticalKeys = p1.c_2.a_2.j;
                if (!isExpanded) {
                    composerImpl.a0(-219324416);
                    // In the compact row, each SinkFate adds one text from pd.d_2.o(displayName, "
                    // ", symbol) in its own color. The loop runs inside a0(-1486028673), so the
                    // closing order is p(false), then p(true) for the row, then p(false) for this
                    // branch.
                    y.z1_2 localLayoutPolicy = y.x1_2.a(y.c_2.g(horizontalPadding), verticalKeys, composerImpl, 6);
                    int summaryHashCode = Long.hashCode(composerImpl.T);
                    b1.o2_2 summaryScope = composerImpl.l();
                    p1.l_2 summaryModifierChain = p1.k_2.c(composerImpl, baseModifier);
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.n0();
                    }
                    b1.y4_2.c(composerImpl, localLayoutPolicy, setMeasurePolicy);
                    b1.y4_2.c(composerImpl, summaryScope, setDensity);
                    pd.d_2.t(summaryHashCode, composerImpl, setLayoutDirection, composerImpl, setViewConfiguration);
                    b1.y4_2.c(composerImpl, summaryModifierChain, setModifier);
                    composerImpl.a0(-1486028673);
                    for (Iterator iterator = ((Iterable) sends).iterator(); iterator.hasNext();) {
                        SinkFate sinkFate = (SinkFate) iterator.next();
                        b8_2.b(pd.d_2.o(sinkFate.sink.displayName, " ", sinkFate.symbol), null, sinkFate.color,
                                m3.w_2.d(11), e3.n_2.x, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composerImpl, 1597440, 0, 261930);
                    }
                    composerImpl.p(false);
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    composerImpl.a0(-218607510);
                    for (Iterator sinkFateIterator = ((Iterable) sends).iterator(); sinkFateIterator.hasNext();) {
                        SinkFate sinkFate = (SinkFate) sinkFateIterator.next();
                        // Each sink gets a column built on y.n1_2.g(baseModifier, 0.0F, 2, 1). It
                        // holds a row with the sink name and sinkFate.text, then at most one line
                        // under it.
                        p1.l_2 itemModifier = y.n1_2.g(baseModifier, 0.0F, 2, 1);
                        y.v_2 itemLayoutPolicy = y.t_2.a(y.c_2.c, startAlignment, composerImpl, 0);
                        int itemHashCode = Long.hashCode(composerImpl.T);
                        b1.o2_2 itemScope = composerImpl.l();
                        p1.l_2 itemModifierChain = p1.k_2.c(composerImpl, itemModifier);
                        p2.f_2.q.getClass();
                        vf.a_2 itemConstructor = p2.f_2.a_2.b_4;
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(itemConstructor);
                        } else {
                            composerImpl.n0();
                        }
                        vf.p_2 itemSetMeasurePolicy = p2.f_2.a_2.f_4;
                        b1.y4_2.c(composerImpl, itemLayoutPolicy, itemSetMeasurePolicy);
                        vf.p_2 itemSetDensity = p2.f_2.a_2.e_4;
                        b1.y4_2.c(composerImpl, itemScope, itemSetDensity);
                        Integer itemHash = itemHashCode;
                        vf.p_2 itemSetLayoutDirection = p2.f_2.a_2.g;
                        b1.y4_2.a(composerImpl, itemHash, itemSetLayoutDirection);
                        vf.l_2 itemSetViewConfiguration = p2.f_2.a_2.h;
                        b1.y4_2.b(composerImpl, itemSetViewConfiguration);
                        vf.p_2 itemSetModifier = p2.f_2.a_2.d_4;
                        b1.y4_2.c(composerImpl, itemModifierChain, itemSetModifier);
                        y.z1_2 layoutPolicy = y.x1_2.a(y.c_2.g(height), verticalKeys, composerImpl, 6);
                        int lineHashCode = Long.hashCode(composerImpl.T);
                        b1.o2_2 lineScope = composerImpl.l();
                        p1.l_2 lineModifierChain = p1.k_2.c(composerImpl, baseModifier);
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(itemConstructor);
                        } else {
                            composerImpl.n0();
                        }
                        b1.y4_2.c(composerImpl, layoutPolicy, itemSetMeasurePolicy);
                        b1.y4_2.c(composerImpl, lineScope, itemSetDensity);
                        pd.d_2.t(lineHashCode, composerImpl, itemSetLayoutDirection, composerImpl,
                                itemSetViewConfiguration);
                        b1.y4_2.c(composerImpl, lineModifierChain, itemSetModifier);
                        AnalyticsSink analyticsSink = sinkFate.sink;
                        SinkSendEntry sinkSendEntry = sinkFate.send;
                        String displayName = analyticsSink.displayName;
                        long sinkColor = w1.g0_2.c(4287399832L);
                        long sinkSize = m3.w_2.d(11);
                        e3.n_2 sinkWeight = e3.n_2.x;
                        // Every sink name receives the same y.d2_2.p(baseModifier, 64) chain, so
                        // the 64 is the same for each row.
                        b8_2.b(displayName, y.d2_2.p(baseModifier, 64), sinkColor, sinkSize, sinkWeight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597872, 0, 262056);
                        b8_2.b(sinkFate.text, null, sinkFate.color, m3.w_2.d(11), null, fontFamily, 0L, null, null,
                                0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 261994);
                        // Closes the row of name and text before the optional line is added to the
                        // sink's column.
                        composerImpl.p(true);
                        if (sinkSendEntry != null) {
                            composerImpl.a0(1574011271);
                            // String.concat throws NullPointerException if sinkSendEntry.detail is
                            // null.
                            String sendLine = "\u2514 ".concat(sinkSendEntry.detail);
                            long textColor2 = w1.g0_2.c(4283057240L);
                            long sendSize = m3.w_2.d(11);
                            // Both kinds of under-line use the same y.n1_2.i(baseModifier, 70,
                            // 0.0F, 0.0F, 0.0F, 14) chain.
                            b8_2.b(sendLine, y.n1_2.i(baseModifier, 70, 0.0F, 0.0F, 0.0F, 14), textColor2, sendSize,
                                    null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 25008, 0,
                                    261992);
                            composerImpl.p(false);
                        } else if (!sinkFate.symbol.equals("\u2014")) {
                            composerImpl.a0(1574438699);
                            long mutedColor = w1.g0_2.c(4289768379L);
                            long mutedSize = m3.w_2.d(11);
                            b8_2.b("\u2514 no recorded SDK call (recording off when fired)",
                                    y.n1_2.i(baseModifier, 70, 0.0F, 0.0F, 0.0F, 14), mutedColor, mutedSize, null,
                                    fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 25014, 0,
                                    261992);
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(1574855742);
                            composerImpl.p(false);
                        }
                        // Closes this sink's column; the next pass of the loop opens a new one for
                        // the following SinkFate.
                        composerImpl.p(true);
                    }
                    // Closes the expanded branch's a0(-218607510); the next p(false) closes the
                    // a0(-219433536) opened for a non-empty list.
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            } else {
                composerImpl.a0(-216454436);
                composerImpl.p(false);
            }
            // Closes the outer column opened before the header row.
            composerImpl.p(true);
        } else {
            // When S returns false, nothing is built and V is called; the method still returns
            // ff.i0_2.a.
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
