/*
 * Renders a bottom navigation bar. renderContainer passes style.backgroundColor and a
 * NavBarContent built from style, section and screenContent to app.draw.e7_2.a. renderSection
 * draws one clickable icon-and-label row for a target section, in selectedColor or
 * unselectedColor. Both fold argument-change bits into a dirty mask and then either emit or call
 * V, depending on composerImpl.S. Each finishes by storing its own arguments in an update object
 * on the scope returned by t.
 */
package app.ui2;

import app.ads.DispatchingTask;
import app.draw.b8_2;
import app.draw.e7_2;

public abstract class ComposeUiHelpers {
    public static final int defaultFlags = 0;
    public static final long primaryColor = w1.g0_2.c(4294937088L);
    public static final long secondaryColor = w1.g0_2.c(4287269524L);

    public static final void renderContainer(final AssetsGrpcCoroutineClient section, final vf.l_2 screenContent, final PrimaryBottomNavStyle style, p1.l_2 modifier, b1.p_2 composer, final int changed) {
        screenContent.getClass();

        b1.s_2 composerImpl = (b1.s_2)composer;
        composerImpl.b0(2007503361);
        // For example, with changed 0 and both checks false, dirty is 16 | 128 | 0xC00 = 0xC90,
        // and 0xC90 & 0x493 is 1168, not 1170, so S gets true as its second argument.
        int dirty = changed | (composerImpl.h(screenContent) ? 32 : 16) | (composerImpl.f(style) ? 256 : 128) | 0xC00;
        p1.l_2 usedModifier;
        if(composerImpl.S(dirty & 1, (dirty & 0x493) != 1170)) {
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            e7_2.a(y.d2_2.d(companion, 1f), null, style.backgroundColor, 0L, 0f, 0, null, j1.h_2.b(-1276453220, new NavBarContent(style, section, screenContent, 1), composerImpl), composerImpl, 12779520, 90);
            usedModifier = companion;
        }
        else {
            usedModifier = modifier;
            composerImpl.V();
        }

        // Lets the composer re-run this call with the same arguments.
        b1.y2_2 scope = composerImpl.t();
        if(scope != null) {
            scope.d = new RenderContainerUpdate(section, screenContent, style, usedModifier, changed, 0);
        }
    }

    public static final void renderSection(final AssetsGrpcCoroutineClient target, final c2.e_2 icon, String label, final AssetsGrpcCoroutineClient current, final PrimaryBottomNavStyle style, vf.l_2 onSelect, b1.p_2 composer, final int changed) {
        b1.s_2 composerImpl = (b1.s_2)composer;
        composerImpl.b0(-547583953);
        // One bit pair per argument, taking the higher value when the composer check is true: icon
        // 32/16, label 256/128, current's ordinal 2048/1024, style 16384/8192, onSelect
        // 131072/65536; target adds no bits.
        int dirty = changed | (composerImpl.f(icon) ? 32 : 16) | (composerImpl.f(label) ? 256 : 128) | (composerImpl.d(current.ordinal()) ? 2048 : 1024)
                | (composerImpl.f(style) ? 16384 : 8192) | (composerImpl.h(onSelect) ? 131072 : 65536);

        if(composerImpl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            long color;
            if(current == target) {
                color = style.selectedColor;
            }
            else {
                color = style.unselectedColor;
            }

            // Set only when the onSelect pair in dirty reads 0x20000, the value added when
            // h(onSelect) is true. The 0x70000 mask also covers bit 18, so a changed value
            // carrying that bit makes the test fail.
            int onSelectChanged = (0x70000 & dirty) == 0x20000 ? 1 : 0;
            Object remembered = composerImpl.P();
            // A new DispatchingTask for onSelect and target is built and stored with k0 when
            // onSelectChanged is set or P returns b1.p_2.a_2.a; otherwise the object P returned is
            // used as the click handler.
            if(onSelectChanged != 0 || remembered == b1.p_2.a_2.a) {
                remembered = new DispatchingTask(5, onSelect, target);
                composerImpl.k0(remembered);
            }

            vf.a_2 onClick = (vf.a_2)remembered;
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            p1.l_2 rowModifier = y.n1_2.d(ClickableModifiers.clickable(3, companion, onClick, false), style.itemPadding);
            p1.e_2.a_2 verticalAlignment = p1.c_2.a_2.n;
            y.v_2 rowPolicy = y.t_2.a(y.c_2.c, verticalAlignment, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            b1.o2_2 localScope = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, rowModifier);
            p2.f_2.q.getClass();
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if(composerImpl.S) {
                composerImpl.k(constructor);
            }
            else {
                composerImpl.n0();
            }

            b1.y4_2.c(composerImpl, rowPolicy, p2.f_2.a_2.f_4);
            b1.y4_2.c(composerImpl, localScope, p2.f_2.a_2.e_4);
            b1.y4_2.a(composerImpl, keyHash, p2.f_2.a_2.g);
            b1.y4_2.b(composerImpl, p2.f_2.a_2.h);
            b1.y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
            // dirty >> 3 & 0x7E moves icon's 32/16 to 4/2 and label's 256/128 to 32/16, while the
            // current, style and onSelect pairs fall outside the mask.
            x0.d2_2.b(icon, label, y.d2_2.l(companion, style.itemSize), color, composerImpl, dirty >> 3 & 0x7E, 0);
            a3.p0_2 textStyle = x0.n2_2.b(composerImpl).l;
            // dirty >> 6 & 0xE keeps only label's pair, which is now 4/2, and 0x180000 is always
            // added on top.
            b8_2.b(label, null, color, 0L, e3.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, dirty >> 6 & 0xE | 0x180000, 0, 131002);
            composerImpl.p(true);
        }
        else {
            composerImpl.V();
        }

        b1.y2_2 scope = composerImpl.t();
        if(scope != null) {
            scope.d = new RenderSectionUpdate(target, icon, label, current, style, onSelect, changed);
        }
    }
}
