/*
 * Draws buttons for the header and footer callbacks in one of two layouts chosen by kind. For kind
 * 0 it emits a row spaced by 8 holding a header button and either a footer button or a spacer,
 * labelled from FileAttachment; for any other kind it emits the two buttons with
 * ComposableLambdaCache.debugPanelCase23 and debugPanelCase24 as their content.
 */
package app.diagnostics;

import java.util.Set;

public final class ToolbarRowContent implements vf.q_2 {
    public final int kind;
    public final vf.a_2 header;
    public final vf.a_2 footer;

    public ToolbarRowContent(vf.a_2 header, vf.a_2 footer, int kind) {
        this.kind = kind;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object b(Object scope, Object composerArg, Object changedArg) {
        if (kind != 0) {
            b1.p_2 composer = (b1.p_2) composerArg;
            int changed = (Integer) changedArg;
            int defaultFlags = ConfigScreensKt.DefaultFlags;
            // changed & 0x11 keeps bits 0 and 4, and the result is 16 only when bit 4 is set and
            // bit 0 clear, e.g. changed 16 gives false, while 17 or 0 give true; composerImpl.S
            // then decides with bit 0 whether to run the body or call V.
            boolean shouldCompose = (changed & 0x11) != 16;
            b1.s_2 composerImpl = (b1.s_2) composer;
            if (composerImpl.S(changed & 1, shouldCompose)) {
                x0.j0_2.b(header, null, false, null, null, null, null,
                    ComposableLambdaCache.debugPanelCase23, composerImpl, 805306368, 510);
                x0.j0_2.a(footer, null, false, null, null, null, null,
                    null, ComposableLambdaCache.debugPanelCase24, composerImpl, 805306368, 510);
            } else {
                composerImpl.V();
            }
            return ff.i0_2.a;
        }

        b1.p_2 composer = (b1.p_2) composerArg;
        int changed = (Integer) changedArg;
        Set result = DeveloperModePanelsKt.trackedEvents;
        boolean shouldCompose = (changed & 0x11) != 16;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(changed & 1, shouldCompose)) {
            float spacing = 8;
            y.z1_2 rowLayout = y.x1_2.a(y.c_2.g(spacing), p1.c_2.a_2.j, composerImpl, 6);
            int rowSz = Long.hashCode(composerImpl.T);
            b1.o2_2 rowRe = composerImpl.l();
            p1.l_2 ext = p1.k_2.c(composerImpl, p1.l_2.a_2.b);
            vf.a_2 applier = p2.f_2.a_2.b_4;
            // Keep the order d0, then k or n0, then the y4_2 setters; the applier is passed to k
            // only when the S field is true, otherwise n0 is called instead.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(applier);
            } else {
                composerImpl.n0();
            }
            b1.y4_2.c(composerImpl, rowLayout, p2.f_2.a_2.f_4);
            b1.y4_2.c(composerImpl, rowRe, p2.f_2.a_2.e_4);
            b1.y4_2.a(composerImpl, rowSz, p2.f_2.a_2.g);
            b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
            b1.y4_2.c(composerImpl, ext, p2.f_2.a_2.d_4);
            y.b2_2 rowScope = y.b2_2.a;
            p1.l_2 weighted = rowScope.a(1.0F, true);
            y.r1_2 insets = y.n1_2.a(spacing, 0.0F, 2);
            x0.j0_2.a(header, weighted, false, null, null, null, null, insets, FileAttachment.primaryButtonLabel, composerImpl, 817889280, 380);
            vf.a_2 content = footer;
            // The second button is optional; a spacer takes its place when it is absent.
            if (content != null) {
                // Each branch calls a0 with its own key and ends with p(false), leaving the same
                // nesting before the closing p(true); keep these calls paired when editing either
                // branch.
                composerImpl.a0(-1322175473);
                p1.l_2 btnModifier = rowScope.a(1.0F, true);
                y.r1_2 btnInsets = y.n1_2.a(spacing, 0.0F, 2);
                x0.j0_2.b(content, btnModifier, false, null, null, null, btnInsets, FileAttachment.secondaryButtonLabel, composerImpl, 817889280, 380);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1321879144);
                // The spacer gets the same rowScope.a(1.0F, true) modifier as the header button.
                p1.l_2 spacerModifier = rowScope.a(1.0F, true);
                y.f2_2.a(composerImpl, spacerModifier);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
