/*
 * Builds three account-screen composables that share colours held in static fields.
 * DeleteAccountSection remembers a nullable reply and two visibility flags, and renders its main
 * content inside e7_2.a through a HelpAndSupportContent lambda. Depending on those states, it then
 * shows a support button, a website-links sheet and a support sheet. LabelTextRow and TitleBar
 * each emit a row node by hand and fill it with text and an icon. Each function builds a dirty
 * bitmask from its arguments and lets the composer skip the body when nothing changed. Finally,
 * each stores a lambda holding its original arguments in the restart scope returned by t().
 */
package app.account;

import app.ui2.FlowListener;

import app.flow.y4_2;

import java.util.List;

import kotlin.jvm.functions.Function0;

import app.draw.b8_2;
import app.draw.e7_2;

public abstract class AccountScreens {
    public static final long accentColor = w1.g0_2.c(4294177782L);
    public static final int NoSpacing;
    public static final long labelColor;
    public static final long iconColor;

    static {
        NoSpacing = 0;
        labelColor = w1.g0_2.c(4280098077L);
        iconColor = w1.g0_2.c(4292336097L);
    }

    public static final void DeleteAccountSection(FlowListener supportState, Function0 onDeleteAccount, Function0 onDeleteConfirm, Function0 onDeleteDismiss, Function0 onDeleteRetry, Function0 onDeleteErrorDismiss, String deleteErrorTitle, String deleteErrorMessage, List links, Function0 onOpenLink, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(1452377117);
        // Each of the ten parameters gets its own three-bit slot, starting at bit 1. The check
        // adds the upper value (4, 0x20, 0x100 …) when the composer reports the argument as
        // changed, and the lower value (2, 0x10, 0x80 …) otherwise. supportState is compared by
        // its ordinal.
        int dirty = changed;
        dirty |= composerImpl.d(supportState.ordinal()) ? 4 : 2;
        dirty |= composerImpl.h(onDeleteAccount) ? 0x20 : 0x10;
        dirty |= composerImpl.h(onDeleteConfirm) ? 0x100 : 0x80;
        dirty |= composerImpl.h(onDeleteDismiss) ? 0x800 : 0x400;
        dirty |= composerImpl.h(onDeleteRetry) ? 0x4000 : 0x2000;
        dirty |= composerImpl.h(onDeleteErrorDismiss) ? 0x20000 : 0x10000;
        dirty |= composerImpl.f(deleteErrorTitle) ? 0x100000 : 0x80000;
        dirty |= composerImpl.f(deleteErrorMessage) ? 0x800000 : 0x400000;
        dirty |= composerImpl.h(links) ? 0x4000000 : 0x2000000;
        dirty |= composerImpl.h(onOpenLink) ? 0x20000000 : 0x10000000;
        // The mask keeps bit 0 plus the low bit of every slot, and 306783378 is that mask with bit
        // 0 clear. The body may therefore be skipped only when all ten slots read unchanged and
        // force is off. For example, if onDeleteAccount changed, its slot holds 0x20 instead of
        // 0x10 and the comparison fails.
        if (composerImpl.S(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            Object empty = b1.p_2.a_2.a;
            // Slots are read in a fixed order (reply, support sheet, website), so each P() returns
            // what the matching k0 stored on the first composition. Reordering these blocks would
            // hand one state to another. A slot equal to the empty sentinel means nothing has been
            // stored yet.
            Object replySlot = composerImpl.P();
            if (replySlot == empty) {
                // The reply starts as null, so the helpSupportButton branch below is not taken
                // until a TextReply is written into this state.
                replySlot = b1.h4_2.f(null);
                composerImpl.k0(replySlot);
            }
            b1.u1_2 replyState = (b1.u1_2) replySlot;
            Object sheetSlot = composerImpl.P();
            if (sheetSlot == empty) {
                sheetSlot = b1.h4_2.f(Boolean.FALSE);
                composerImpl.k0(sheetSlot);
            }
            b1.u1_2 supportSheetVisible = (b1.u1_2) sheetSlot;
            Object websiteSlot = composerImpl.P();
            if (websiteSlot == empty) {
                websiteSlot = b1.h4_2.f(Boolean.FALSE);
                composerImpl.k0(websiteSlot);
            }
            b1.u1_2 websiteVisible = (b1.u1_2) websiteSlot;
            y.a0_2 fillModifier = y.d2_2.c;
            // replyState and websiteVisible are handed to the content lambda. supportSheetVisible
            // is not; it is passed only to the two actions created further down.
            HelpAndSupportContent content = new HelpAndSupportContent(onDeleteAccount, onDeleteConfirm, onDeleteDismiss, onDeleteRetry, onDeleteErrorDismiss, replyState, websiteVisible);
            j1.g_2 contentLambda = j1.h_2.b(-906951560, content, composerImpl);
            e7_2.a(fillModifier, null, accentColor, 0L, 0.0F, 0.0F, null, contentLambda, composerImpl, 12583302, 122);
            TextReply reply = (TextReply) replyState.getValue();
            if (reply == null) {
                // An empty group with its own key keeps the group structure consistent whether or
                // not a reply is present.
                composerImpl.a0(268739780);
                composerImpl.p(false);
            } else {
                composerImpl.a0(268739781);
                // Both actions are kept in the next two slots, so helpSupportButton receives the
                // same instances on every recomposition.
                Object dismissAction = composerImpl.P();
                if (dismissAction == empty) {
                    dismissAction = new ToggleStateAction(replyState, 22);
                    composerImpl.k0(dismissAction);
                }
                Object updateAction = composerImpl.P();
                if (updateAction == empty) {
                    updateAction = new StateUpdateAction(replyState, supportSheetVisible, 1);
                    composerImpl.k0(updateAction);
                }
                // Shifting by 6 moves deleteErrorTitle's slot (bits 19-21) to bits 13-15 and
                // deleteErrorMessage's slot (bits 22-24) to bits 16-18, the fifth and sixth slots
                // of helpSupportButton. For example, 0x100000 becomes 0x4000, which 0xE000 keeps.
                // dirty & 0xE forwards supportState, 0x1B0 sets both bits of the two action slots,
                // and the reply slot stays 0.
                int shifted = dirty >> 6;
                SupportScreens.helpSupportButton(supportState, (Function0) dismissAction, (Function0) updateAction, reply, deleteErrorTitle, deleteErrorMessage, composerImpl, dirty & 0xE | 0x1B0 | 0xE000 & shifted | shifted & 0x70000, 0);
                composerImpl.p(false);
            }
            if ((Boolean) websiteVisible.getValue()) {
                composerImpl.a0(269145571);
                Object hideAction = composerImpl.P();
                if (hideAction == empty) {
                    hideAction = new ToggleStateAction(websiteVisible, 23);
                    composerImpl.k0(hideAction);
                }
                // links sits in bits 25-27 and onOpenLink in bits 28-30. The expression >> 24 &
                // 0xE moves links into the first slot (0x4000000 becomes 4), and >> 21 & 0x380
                // moves onOpenLink into the third (0x20000000 becomes 0x100). 0x30 fills the
                // hideAction slot.
                WebsiteSectionKt.websiteLinksSheet(links, (Function0) hideAction, onOpenLink, composerImpl, dirty >> 24 & 0xE | 0x30 | dirty >> 21 & 0x380);
                composerImpl.p(false);
            } else {
                composerImpl.a0(269332005);
                composerImpl.p(false);
            }
            if ((Boolean) supportSheetVisible.getValue()) {
                composerImpl.a0(269359068);
                Object hideAction = composerImpl.P();
                if (hideAction == empty) {
                    hideAction = new ToggleStateAction(supportSheetVisible, 24);
                    composerImpl.k0(hideAction);
                }
                SupportScreens.showSupportSheet((Function0) hideAction, composerImpl, 6);
                composerImpl.p(false);
            } else {
                composerImpl.a0(269429221);
                composerImpl.p(false);
            }
        } else {
            composerImpl.V();
        }
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            // The scope keeps the caller's original changed value, not dirty, together with all
            // ten arguments.
            scope.d = new SupportScreenContent(supportState, onDeleteAccount, onDeleteConfirm, onDeleteDismiss, onDeleteRetry, onDeleteErrorDismiss, deleteErrorTitle, deleteErrorMessage, links, onOpenLink, changed);
        }
    }

    public static final void LabelTextRow(String label, Function0 onClick, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(826842633);
        // Only label is folded into dirty here, because onClick contributes no bits. The skip test
        // needs dirty & 0x13 to equal 18: label's slot must read 2 (unchanged), and bit 4 must
        // already be set in the caller's changed.
        int dirty = changed | (composerImpl.f(label) ? 4 : 2);
        if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            // onClick is attached through s.r0_2.c to the full-width modifier, and the whole row
            // node uses that modifier rather than only the text.
            p1.l_2 rowModifier = y.n1_2.f(s.r0_2.c(y.d2_2.d(modifier, 1.0F), false, null, null, onClick, 15), 2, 14);
            p1.e_2.b_2 verticalAlignment = p1.c_2.a_2.k;
            y.z1_2 measurePolicy = y.x1_2.a(y.c_2.a, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 localMap = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, rowModifier);
            Function0 constructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
            a3.p0_2 textStyle = x0.n2_2.b(composerImpl).h;
            // dirty & 0xE forwards label's change slot to the text call, and 0x180 sets the slot
            // bits for labelColor.
            b8_2.b(label, y.b2_2.a.a(1.0F, true), labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, dirty & 0xE | 0x180, 0, 131064);
            c2.e_2 icon = t0.w_2.a();
            long tint = w1.g0_2.c(4288587447L);
            x0.d2_2.b(icon, null, y.d2_2.l(modifier, 24), tint, composerImpl, 3504, 0);
            // p(true) closes the row before x0.u1_2.a runs, so that element is emitted after the
            // row as its sibling rather than inside it.
            composerImpl.p(true);
            x0.u1_2.a(null, 1, iconColor, composerImpl, 432, 1);
        } else {
            composerImpl.V();
        }
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ActionLambda2(label, onClick, changed, 2);
        }
    }

    public static final void TitleBar(String title, Function0 onNavigate, b1.p_2 composer, int changed) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(303717393);
        int dirty = changed;
        dirty |= (composerImpl.f(title) ? 4 : 2);
        dirty |= (composerImpl.h(onNavigate) ? 32 : 16);
        // Mask 0x13 covers bit 0, title's low bit and onNavigate's low bit, and 18 means both read
        // unchanged. If the title changed, the title check adds 4 instead of 2, bit 1 stays clear
        // unless the caller set it, and the row is emitted.
        if (composerImpl.S(dirty & 1, (dirty & 0x13) != 18)) {
            p1.l_2.a_2 modifier = p1.l_2.a_2.b;
            p1.l_2 rowModifier = y.d2_2.f(y.d2_2.d(modifier, 1.0F), 50);
            p1.e_2.b_2 verticalAlignment = p1.c_2.a_2.k;
            y.z1_2 measurePolicy = y.x1_2.a(y.c_2.a, verticalAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 localMap = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, rowModifier);
            Function0 constructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
            float iconSize = 48;
            // dirty >> 3 & 0xE moves onNavigate's slot (bits 4-6) into the first slot of the icon
            // call; for example, 0x20 becomes 4.
            x0.b2_2.a(onNavigate, y.d2_2.l(modifier, iconSize), false, null, null, TitleBarIcons.navigationIcon, composerImpl, dirty >> 3 & 0xE | 0x180030, 60);
            a3.p0_2 textStyle = x0.n2_2.b(composerImpl).h;
            p1.l_2 titleModifier = y.b2_2.a.a(1.0F, true);
            l3.h_2 textAlign = new l3.h_2(3);
            b8_2.b(title, titleModifier, labelColor, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, textStyle, composerImpl, dirty & 0xE | 0x180, 0, 130040);
            // This item uses the same 48-unit modifier as the icon, so equal-sized items sit on
            // both sides of the title.
            y.f2_2.a(composerImpl, y.d2_2.l(modifier, iconSize));
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        b1.y2_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ActionLambda2(title, onNavigate, changed, 3);
        }
    }
}
