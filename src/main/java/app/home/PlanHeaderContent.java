/*
 * Draws a header in two nested boxes. An outer box built from d2_2.c holds an inner box sized to
 * HomeComponents.iconSize and shifted by the icon offsets, and the inner box holds the imageRes
 * image and then a StatusHeader placed by the label alignment and offsets. Both boxes follow the
 * same node order: d0, then k or n0, then the setter calls, the children and finally p(true). The
 * status, color, title and subtitle fields pass through unchanged to StatusHeader.
 */
package app.home;

import app.flow.o2_2;
import app.flow.y4_2;

import ff.i0_2;

import helpers.ComposeHelpers;

import java.util.List;

import n2.y0_2;

import y.d2_2;
import y.g1_2;

public final class PlanHeaderContent implements vf.p_2 {
    public final int imageRes;
    public final GuideList status;
    public final long color;
    public final String title;
    public final String subtitle;

    public PlanHeaderContent(int imageRes, GuideList status, long color, String title, String subtitle) {
        this.imageRes = imageRes;
        this.status = status;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        b1.p_2 composer = (b1.p_2) o;
        // The second invoke argument must be a non-null Integer. Its low two bits and bit 0 gate
        // rendering the same way as in the other content lambdas here, with V called when the gate
        // fails.
        int changedFlags = (Integer) o1;
        List menuItems = HomeComponents.menuItems;
        boolean shouldRender = (changedFlags & 3) != 2;
        int forced = changedFlags & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(forced, shouldRender)) {
            y.a0_2 fillModifier = d2_2.c;
            p1.e_2 alignment = p1.c_2.a_2.e;
            y0_2 outerPolicy = y.i.d(alignment, false);
            int hashCode = Long.hashCode(composerImpl.T);
            o2_2 localMap = composerImpl.l();
            p1.l_2 outerMaterialized = p1.k_2.c(composerImpl, fillModifier);
            vf.a_2 nodeFactory = p2.f_2.a_2.b_4;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, outerPolicy, setMeasurePolicy);
            vf.p_2 setLocalMap = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, localMap, setLocalMap);
            Integer keyHash = hashCode;
            vf.p_2 setKeyHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, keyHash, setKeyHash);
            vf.l_2 applyHook = p2.f_2.a_2.h;
            y4_2.b(composerImpl, applyHook);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, outerMaterialized, setModifier);
            float iconSize = HomeComponents.iconSize;
            p1.l_2.a_2 base = p1.l_2.a_2.b;
            // The inner box and the image drawn in it both read HomeComponents.iconSize, so they
            // share one size value.
            p1.l_2 iconModifier = g1_2.b(d2_2.l(base, iconSize), HomeComponents.iconOffsetX, HomeComponents.iconOffsetY);
            y0_2 innerPolicy = y.i.d(alignment, false);
            int innerHashCode = Long.hashCode(composerImpl.T);
            o2_2 innerLocalMap = composerImpl.l();
            p1.l_2 innerMaterialized = p1.k_2.c(composerImpl, iconModifier);
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, innerPolicy, setMeasurePolicy);
            y4_2.c(composerImpl, innerLocalMap, setLocalMap);
            // The inner key hash is read from composerImpl.T on its own, after the outer node's
            // setters have run, rather than reusing hashCode.
            ComposeHelpers.updateKeyHash(innerHashCode, composerImpl, setKeyHash, composerImpl, applyHook);
            y4_2.c(composerImpl, innerMaterialized, setModifier);
            s.d2_2.a(v2.b_2.a(imageRes, composerImpl), null, d2_2.l(base, iconSize), null, n2.f_2.a_2.b, 0.0F, composerImpl, 25016, 104);
            p1.e_2 labelAlignment = p1.c_2.a_2.a;
            p1.l_2 labelModifier = g1_2.b(y.n_2.a.b(base, labelAlignment), HomeComponents.labelOffsetX, HomeComponents.labelOffsetY);
            // StatusHeader is emitted before either closing call, so it is a child of the inner
            // box next to the image, not of the outer box.
            HomeComponents.StatusHeader(this.status, color, title, subtitle, labelModifier, composerImpl, 0);
            // The first p(true) closes the inner box and the second closes the outer one, in
            // reverse order of the two d0 calls.
            composerImpl.p(true);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return i0_2.a;
    }
}
