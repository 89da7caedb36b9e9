/*
 * Renders one of five composable fragments chosen by kind, each called with a receiver scope, a
 * composer and changed flags. Kind 0 writes an ad-position caption, kind 1 an expandable analytics
 * sink card and kind 2 a row of three equally weighted buttons. Kind 3 draws a rounded surface
 * around HostContent's self-built column. Any other kind emits a row of reset, callback and submit
 * buttons. The three untyped fields hold different values per kind and are cast at the top of each
 * branch. Every branch first lets composerImpl.S decide whether it may skip, calling V() instead
 * of emitting when it does.
 */
package app.diagnostics;

import com.galsalin.domain.model.AdPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import analytics.SinkError;
import analytics.SinkHealth;
import analytics.SinkSendEntry;
import outline.Outlined;

public final class ScreenContent implements vf.q_2 {
    public final int kind;
    /**
     * position, title and items are per-kind slots: for kind 0 an AdPosition, a label and an
     * ArrayList; for kind 1 an expanded state, the sink and its last send entry; for the other
     * kinds callbacks, a snapshot or a state, as cast in each branch.
     */
    public final Object position;
    public final Object title;
    public final Object items;

    public ScreenContent(Object position, Object title, Object items, int kind) {
        this.kind = kind;
        this.position = position;
        this.title = title;
        this.items = items;
    }

    @Override
    public final Object b(Object receiver, Object composerArg, Object changedArg) {
        y.b2_2 rowScope = y.b2_2.a;
        // Value that composerImpl.P() returns for an unused remembered slot; comparing against it
        // decides when a cached action must be created.
        Object empty = b1.p_2.a_2.a;
        switch (this.kind) {
            case 0: {
                AdPosition position = (AdPosition) this.position;
                String label = (String) this.title;
                ArrayList list = (ArrayList) this.items;
                a0.d_2 lazyItem = (a0.d_2) receiver;
                b1.p_2 composer = (b1.p_2) composerArg;
                int intValue = (Integer) changedArg;
                List labels = AdsScreenKt.adPositionLabels;
                lazyItem.getClass();
                // Flags whose 0x11 bits equal 16 make changed false, the case in which the
                // composer may skip; e.g. 16 gives false, while 17 or 0 give true.
                boolean changed = (intValue & 0x11) != 16;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(intValue & 1, changed)) {
                    // The caption is the position name, a dash, the label and the list size in
                    // parentheses, e.g. label Banner with 3 items ends in "Banner (3)"; the second
                    // argument is true only for AdPosition.UNSPECIFIED.
                    AdsScreenKt.SectionCaption(position.name() + " \u2014 " + label + " (" + list.size() + ")",
                            position == AdPosition.UNSPECIFIED, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return ff.i0_2.a;
            }
            case 1:
                return invokeSinkCard((y.w_2) receiver, (b1.p_2) composerArg, (Integer) changedArg);
            case 2: {
                vf.a_2 onCheckApp = (vf.a_2) this.position;
                vf.a_2 markBtnClicked = (vf.a_2) this.title;
                vf.a_2 markAllCurrent = (vf.a_2) this.items;
                a0.d_2 lazyItem = (a0.d_2) receiver;
                b1.p_2 composer = (b1.p_2) composerArg;
                int intValue = (Integer) changedArg;
                Set trackedEvents = DeveloperModePanelsKt.trackedEvents;
                lazyItem.getClass();
                boolean changed = (intValue & 0x11) != 16;
                int skip = intValue & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(skip, changed)) {
                    float dp = 8;
                    // Row with spacing 8; each button below gets weight 1.0 from rowScope and
                    // padding values 8 and 0, so the three take equal shares.
                    y.z1_2 rowPolicy = y.x1_2.a(y.c_2.g(dp), p1.c_2.a_2.j, composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.T);
                    b1.o2_2 localDensity = composerImpl.l();
                    p1.l_2 inner = p1.k_2.c(composerImpl, p1.l_2.a_2.b);
                    p2.f_2.q.getClass();
                    vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.n0();
                    }
                    b1.y4_2.c(composerImpl, rowPolicy, p2.f_2.a_2.f_4);
                    b1.y4_2.c(composerImpl, localDensity, p2.f_2.a_2.e_4);
                    b1.y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                    b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
                    b1.y4_2.c(composerImpl, inner, p2.f_2.a_2.d_4);
                    x0.j0_2.a(onCheckApp, rowScope.a(1.0F, true), false, null, null, null, null, y.n1_2.a(dp, 0.0F, 2),
                            PanelLambdas.leftButtonContent, composerImpl, 817889280, 380);
                    x0.j0_2.a(markBtnClicked, rowScope.a(1.0F, true), false, null, null, null, null, y.n1_2.a(dp, 0.0F, 2),
                            PanelLambdas.middleButtonContent, composerImpl, 817889280, 380);
                    // Unlike the first two, the third button is emitted through x0.j0_2.b, which
                    // takes one argument fewer.
                    x0.j0_2.b(markAllCurrent, rowScope.a(1.0F, true), false, null, null, null, y.n1_2.a(dp, 0.0F, 2),
                            PanelLambdas.rightButtonContent, composerImpl, 817889280, 380);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return ff.i0_2.a;
            }
            case 3: {
                SnapshotHolder snapshot = (SnapshotHolder) this.position;
                vf.l_2 onRefresh = (vf.l_2) this.title;
                vf.a_2 onCopy = (vf.a_2) this.items;
                a0.d_2 lazyItem = (a0.d_2) receiver;
                b1.p_2 composer = (b1.p_2) composerArg;
                int intValue = (Integer) changedArg;
                int flags = ConfigScreensKt.DefaultFlags;
                lazyItem.getClass();
                boolean changed = (intValue & 0x11) != 16;
                int skip = intValue & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(skip, changed)) {
                    long background = ConfigScreensKt.sectionBackground;
                    // Surface with a shape built from 18 and the shared section background; its
                    // content is HostContent made with the kind-1 constructor, so it lays out the
                    // snapshot column itself instead of delegating.
                    x0.e7_2.a(null, e0.g_2.a(18), background, 0L, 1, 0.0F, null,
                            j1.h_2.b(95431781, new HostContent(snapshot, onRefresh, onCopy), composerImpl), composerImpl,
                            12607872, 105);
                } else {
                    composerImpl.V();
                }
                return ff.i0_2.a;
            }
            default: {
                b1.u1_2 expanded = (b1.u1_2) this.position;
                vf.a_2 onClick = (vf.a_2) this.title;
                vf.l_2 onLongClick = (vf.l_2) this.items;
                y.a2_2 buttonRow = (y.a2_2) receiver;
                b1.p_2 composer = (b1.p_2) composerArg;
                int intValue = (Integer) changedArg;
                int flags = ConfigScreensKt.DefaultFlags;
                buttonRow.getClass();
                boolean hasChanges = (intValue & 0x11) != 16;
                int skip = intValue & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(skip, hasChanges)) {
                    boolean expandedChanged = composerImpl.f(expanded);
                    Object resetAction = composerImpl.P();
                    // The cached StateResetAction is rebuilt only when expanded changed or the
                    // slot is still empty, and k0 stores the new one for later recompositions.
                    if (expandedChanged || resetAction == empty) {
                        resetAction = new StateResetAction(expanded, 26);
                        composerImpl.k0(resetAction);
                    }
                    x0.j0_2.b((vf.a_2) resetAction, null, false, null, null, null, null,
                            ConfigSectionLambdas.stateResetButtonContent, composerImpl, 805306368, 510);
                    // onClick is passed as is, with no remembered wrapper.
                    x0.j0_2.b(onClick, null, false, null, null, null, null,
                            ConfigSectionLambdas.callbackButtonContent, composerImpl, 805306368, 510);
                    // A non-short-circuit | makes both composerImpl.f calls run every time, so
                    // each input is compared against its slot even when the first already changed.
                    boolean inputsChanged = composerImpl.f(onLongClick) | composerImpl.f(expanded);
                    Object submitAction = composerImpl.P();
                    if (inputsChanged || submitAction == empty) {
                        // The submit action wraps onLongClick and expanded in an ActionRunner with
                        // code 6, cached under the same rule as the reset action.
                        submitAction = new ActionRunner(6, onLongClick, expanded);
                        composerImpl.k0(submitAction);
                    }
                    x0.j0_2.a((vf.a_2) submitAction, null, false, null, null, null, null, null,
                            ConfigSectionLambdas.submitButtonContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.V();
                }
                return ff.i0_2.a;
            }
        }
    }

    // Expandable card for one analytics sink: header row, status notes and, when expanded, its details.
    private Object invokeSinkCard(y.w_2 scope, b1.p_2 composer, Integer flags) {
        b1.u1_2 expanded = (b1.u1_2) this.position;
        AnalyticsSink sink = (AnalyticsSink) this.title;
        String displayName = sink.displayName;
        SinkSendEntry lastSend = (SinkSendEntry) this.items;
        y.b2_2 rowScope = y.b2_2.a;
        Object empty = b1.p_2.a_2.a;
        int intValue = flags;
        Set trackedEvents = DeveloperModePanelsKt.trackedEvents;
        // Throws NullPointerException if the column scope is null.
        scope.getClass();
        boolean changed = (intValue & 0x11) != 16;
        int skip = intValue & 1;
        b1.s_2 executeflag = (b1.s_2) composer;
        if (executeflag.S(skip, changed)) {
            boolean expandedChanged = executeflag.f(expanded);
            Object toggle = executeflag.P();
            // The header toggle is remembered under the same rule as the other cached actions:
            // rebuilt only when expanded changes or the slot is empty.
            if (expandedChanged || toggle == empty) {
                toggle = new StateResetAction(expanded, 17);
                executeflag.k0(toggle);
            }
            vf.a_2 onToggle = (vf.a_2) toggle;
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            // The whole header column is made clickable with onToggle and padded by 12 and 10, so
            // taps anywhere in it run onToggle.
            p1.l_2 headerModifier = y.n1_2.f(s.r0_2.c(modifierCompanion, false, null, null, onToggle, 15), 12, 10);
            y.v_2 columnPolicy = y.t_2.a(y.c_2.g(3), p1.c_2.a_2.m, executeflag, 6);
            int hashCode = Long.hashCode(executeflag.T);
            b1.o2_2 localDensity = executeflag.l();
            p1.l_2 modifierHelper = p1.k_2.c(executeflag, headerModifier);
            p2.f_2.q.getClass();
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            // Opens the outer column node; it is closed by the final p(true) after the expanded
            // details.
            executeflag.d0();
            if (executeflag.S) {
                executeflag.k(nodeFactory);
            } else {
                executeflag.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            b1.y4_2.c(executeflag, columnPolicy, setMeasurePolicy);
            vf.p_2 setDensity = p2.f_2.a_2.e_4;
            b1.y4_2.c(executeflag, localDensity, setDensity);
            Integer hash = hashCode;
            vf.p_2 setInt = p2.f_2.a_2.g;
            b1.y4_2.a(executeflag, hash, setInt);
            vf.l_2 setUpdate = p2.f_2.a_2.h;
            b1.y4_2.b(executeflag, setUpdate);
            vf.p_2 setBlock = p2.f_2.a_2.d_4;
            b1.y4_2.c(executeflag, modifierHelper, setBlock);
            // Inner header row with spacing 8, opened the same way and closed by the p(true) after
            // the arrow glyph.
            y.z1_2 rowPolicy = y.x1_2.a(y.c_2.g(8), p1.c_2.a_2.k, executeflag, 54);
            int hashCode2 = Long.hashCode(executeflag.T);
            b1.o2_2 localDensity2 = executeflag.l();
            p1.l_2 modifierHelper2 = p1.k_2.c(executeflag, modifierCompanion);
            executeflag.d0();
            if (executeflag.S) {
                executeflag.k(nodeFactory);
            } else {
                executeflag.n0();
            }
            b1.y4_2.c(executeflag, rowPolicy, setMeasurePolicy);
            b1.y4_2.c(executeflag, localDensity2, setDensity);
            // Receives the same key hash, set-int and update arguments that the column passed to
            // separate b1.y4_2 calls.
            Outlined.setHashAndUpdate(hashCode2, executeflag, setInt, executeflag, setUpdate);
            b1.y4_2.c(executeflag, modifierHelper2, setBlock);
            SinkHealth health = sink.health;
            e3.n_2 boldWeight = e3.n_2.x;
            long titleSize = m3.w_2.d(15);
            x0.b8_2.b(displayName, null, w1.g0_2.c(4280952627L), titleSize, boldWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, executeflag, 1597824, 0, 262058);
            y.f2_2.a(executeflag, rowScope.a(1.0F, true));
            // A sink whose health reports initFailed shows "ERROR" in the badge regardless of
            // pillText; resolveStatus supplies the badge's second argument.
            DeveloperModePanelsKt.showStatusBadge(health != null && health.initFailed ? "ERROR" : sink.pillText,
                    DeveloperModePanelsKt.resolveStatus(sink), executeflag, 0);
            // The arrow glyph follows the current expanded value, one character when expanded and
            // another when collapsed.
            x0.b8_2.b(((Boolean) expanded.getValue()).booleanValue() ? "\u25b4" : "\u25be", null,
                    w1.g0_2.c(4289768379L), m3.w_2.d(12), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, executeflag, 24960, 0, 262122);
            executeflag.p(true);
            // An init failure replaces sink.note with a sentence naming displayName; otherwise
            // sink.note is used and may be null.
            String note = health != null && health.initFailed
                    ? Outlined.concat("SDK init threw \u2014 every ", displayName, " call is silently dropped") : sink.note;
            // Each branch opens a group with its own key and closes it even when nothing is
            // emitted, keeping group starts and ends balanced whichever branch runs; the error
            // line and the details follow the same pattern.
            if (note == null) {
                executeflag.a0(1049652529);
                executeflag.p(false);
            } else {
                executeflag.a0(1049652530);
                long sp = m3.w_2.d(11);
                // The note colour follows resolveStatus: ordinal 1 and ordinal 2 each get their
                // own colour, every other ordinal a third.
                int ordinal = DeveloperModePanelsKt.resolveStatus(sink).ordinal();
                x0.b8_2.b(note, null,
                        ordinal != 1 ? ordinal != 2 ? w1.g0_2.c(4287399832L) : w1.g0_2.c(4291176488L)
                        : w1.g0_2.c(4293284096L), sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        executeflag, 24576, 0, 262122);
                executeflag.p(false);
            }
            SinkError lastError;
            String errorLine;
            // An error line appears only when health exists and gf.r_2.x yields an error from
            // recentErrors; it joins errorCount with that error's operation and message, e.g. 3,
            // send and timeout give "3 failed", a separator, then "send: timeout".
            if (health != null && (lastError = (SinkError) gf.r_2.x(health.recentErrors)) != null) {
                errorLine = health.errorCount + " failed \u00b7 " + lastError.operation + ": " + lastError.message;
            } else {
                errorLine = null;
            }
            if (errorLine == null) {
                executeflag.a0(1050171252);
                executeflag.p(false);
            } else {
                executeflag.a0(1050171253);
                long sp2 = m3.w_2.d(11);
                x0.b8_2.b(errorLine, null, w1.g0_2.c(4291176488L), sp2, null, e3.g_2.c, 0L, null, null, 0L, 0, false,
                        0, 0, null, executeflag, 24960, 0, 261994);
                executeflag.p(false);
            }
            if ((Boolean) expanded.getValue()) {
                executeflag.a0(1050444146);
                executeflag.a0(1142264560);
                // Each detail pair's s and t are cast to String and shown as title and subtitle
                // inside a separately keyed inner group.
                for (ff.s_2 detail : (List<ff.s_2>) sink.details) {
                    DeveloperModePanelsKt.showTitleAndSubtitle((String) detail.s, (String) detail.t, executeflag, 0);
                }
                executeflag.p(false);
                if (lastSend == null) {
                    executeflag.a0(1050641677);
                    executeflag.p(false);
                } else {
                    executeflag.a0(1050641678);
                    // When the send was not handed to the SDK, a debug/QA suppression note is
                    // appended to the detail text.
                    DeveloperModePanelsKt.showTitleAndSubtitle("Init call",
                            lastSend.detail.concat(lastSend.handedToSdk ? "" : " \u00b7 suppressed (debug/QA)"), executeflag, 6);
                    executeflag.p(false);
                }
                executeflag.p(false);
            } else {
                executeflag.a0(1050864103);
                executeflag.p(false);
            }
            executeflag.p(true);
        } else {
            executeflag.V();
        }
        return ff.i0_2.a;
    }
}
