/*
 * Serves two unrelated column bodies from one lambda class. Each constructor fixes kind and
 * decides what the four shared Object fields hold. For kind 0, b() lays out a title string with a
 * fixed font weight, then a subtitle from a string resource, then one clickable card per preset
 * string. Each card's color reflects whether the preset equals the stored selection, and its click
 * handler is kept through impl.P()/impl.k0. Any other kind builds two handlers from the Android
 * Context and hands them, with the list and the stored action, to WebsiteSectionKt.renderLinkList.
 */
package app.account;

import android.content.Context;

import app.flow.y4_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.draw.b8_2;
import app.draw.e7_2;

/**
 * Column content with two uses: kind 0 renders a title plus one selectable
 * card per ping URL preset, kind 1 renders the website link list.
 */
public final class RalsavoPingScreen implements vf.q_2 {
    /**
     * Only 0 (String/List constructor) or 1 (ArrayList/Context constructor) is ever assigned here;
     * b() treats every non-zero value as the link-list case.
     */
    public final int kind;
    /**
     * The casts in b() rely on the pairing made by the constructor that set kind. A field holding
     * a type from the other form would raise ClassCastException there.
     */
    public final Serializable data;
    public final Object onAction;
    public final Object context;
    public final ff.h_2 onClick;

    /**
     * For kind 0 the names don't match the roles: data is the title, onAction the list of preset
     * strings, context the currently selected preset, and onClick the callback given to each
     * preset's PingPresetLambda.
     */
    public RalsavoPingScreen(
            String data,
            List onAction,
            String context,
            vf.l_2 onClick) {
        this.kind = 0;
        this.data = data;
        this.onAction = onAction;
        this.context = context;
        this.onClick = onClick;
    }

    /**
     * For kind 1, onAction takes the third argument and onClick the fourth. b() builds the first
     * remembered handler from onAction and passes onClick straight to renderLinkList.
     */
    public RalsavoPingScreen(
            ArrayList data,
            Context context,
            vf.a_2 onAction,
            vf.a_2 onClick) {
        this.kind = 1;
        this.data = data;
        this.context = context;
        this.onAction = onAction;
        this.onClick = onClick;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changedBits) {
        ff.i0_2 unit = ff.i0_2.a;
        Object empty = b1.p_2.a_2.a;
        switch (this.kind) {
            case 0: {
                String query = (String) this.data;
                Iterable items = (List) this.onAction;
                String text = (String) this.context;
                vf.l_2 invalidate = (vf.l_2) this.onClick;
                b1.p_2 p = (b1.p_2) composer;
                int isInspecting = (Integer) changedBits;
                float fieldWidth = RalsavoScreens.FieldWidth;
                // Worked bits: changedBits 16 gives (16 & 0x11) == 16, so shouldRun is false; 17
                // or 0 give true. Bit 0 is passed alongside it to impl.S. When impl.S returns
                // false, only impl.V() runs and nothing is laid out.
                boolean shouldRun = (isInspecting & 0x11) != 16;
                int forceFlag = isInspecting & 1;
                b1.s_2 impl = (b1.s_2) p;
                if (impl.S(forceFlag, shouldRun)) {
                    p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
                    p1.l_2 modifier2 = y.d2_2.d(modifierCompanion, 1.0F);
                    float fillWidth = 24;
                    p1.l_2 conditional = y.n1_2.i(modifier2, fillWidth, 0.0F, fillWidth, 30, 2);
                    y.v_2 rowPolicy = y.t_2.a(y.c_2.g(8), p1.c_2.a_2.m, impl, 6);
                    int compositeHashKey = Long.hashCode(impl.T);
                    b1.o2_2 scopeCurrent = impl.l();
                    p1.l_2 resolved = p1.k_2.c(impl, conditional);
                    vf.a_2 factory = p2.f_2.a_2.b_4;
                    // Node setup order: d0(), then k(factory) when the field impl.S is set, else
                    // n0(). After that come policy, scope, hash key, reference and modifier. The
                    // closing p(true) below pairs with this d0().
                    impl.d0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.n0();
                    }
                    y4_2.c(impl, rowPolicy, p2.f_2.a_2.f_4);
                    y4_2.c(impl, scopeCurrent, p2.f_2.a_2.e_4);
                    y4_2.a(impl, compositeHashKey, p2.f_2.a_2.g);
                    y4_2.b(impl, p2.f_2.a_2.h);
                    y4_2.c(impl, resolved, p2.f_2.a_2.d_4);
                    a3.p0_2 titleStyle = x0.n2_2.b(impl).h;
                    e3.n_2 fontWeight = e3.n_2.x;
                    p1.e_2.a_2 centerHorizontally = p1.c_2.a_2.n;
                    b8_2.b(query, y.x_2.a.b(modifierCompanion, centerHorizontally), 0L, 0L, fontWeight, null, 0L, null,
                            null, 0L, 0, false, 0, 0, titleStyle, impl, 1572864, 0, 131004);
                    y.f2_2.a(impl, y.d2_2.f(modifierCompanion, 6));
                    String string = v2.e_2.a(com.galsalin.aox.R.string.ralsavo_ping_url_presets, impl);
                    a3.p0_2 subtitleStyle = x0.n2_2.b(impl).n;
                    b8_2.b(string, null, RalsavoScreens.ValueTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, subtitleStyle, impl, 384, 0, 131066);
                    // The a0 call opening the loop is matched by p(false) right after it; adding
                    // or removing either breaks that pairing.
                    impl.a0(247463828);
                    for (String s : (Iterable<String>) items) {
                        // Each preset is compared with the stored selection; at most the matching
                        // entries get the first of the two fixed color constants.
                        boolean selected = dg.n_2.r(s, text);
                        p1.l_2 fillHeight2 = y.d2_2.d(modifierCompanion, 1.0F);
                        e0.f_2 card = e0.g_2.a(12);
                        long containerColor = w1.g0_2.c(selected ? 4294963680L : 4294309367L);
                        // The click lambda is rebuilt only when impl.f flags the callback or this
                        // preset string, or when impl.P() returns the empty sentinel. Otherwise
                        // the stored instance is passed again.
                        boolean changed = impl.f(invalidate) | impl.f(s);
                        Object onPresetClick = impl.P();
                        if (changed || onPresetClick == empty) {
                            onPresetClick = new PingPresetLambda(invalidate, s, 0);
                            impl.k0(onPresetClick);
                        }
                        // The card content lambda captures the preset and its selected flag, so
                        // both text and state come from the same loop pass.
                        e7_2.b((vf.a_2) onPresetClick, fillHeight2, false, card, containerColor, 0L, 0.0F, null, null,
                                j1.h_2.b(1356691051, new PingPresetContent(s, selected), impl), impl, 48, 996);
                    }
                    impl.p(false);
                    impl.p(true);
                } else {
                    impl.V();
                }
                return unit;
            }
            default: {
                ArrayList arrayList = (ArrayList) this.data;
                Context context = (Context) this.context;
                vf.a_2 smartlyId = (vf.a_2) this.onAction;
                vf.a_2 onNavigate = (vf.a_2) this.onClick;
                b1.p_2 p = (b1.p_2) composer;
                int intValue = (Integer) changedBits;
                int i = WebsiteSectionKt.defaultFlags;
                boolean shouldRun = (intValue & 0x11) != 16;
                int forceFlag = intValue & 1;
                b1.s_2 impl = (b1.s_2) p;
                if (impl.S(forceFlag, shouldRun)) {
                    // The first handler depends on both the context and the stored action, the
                    // second only on the context. Each is rebuilt only when its own inputs are
                    // flagged or no value is stored yet.
                    boolean changedInstance = impl.h(context) | impl.f(smartlyId);
                    Object rememberedValue = impl.P();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new b1.c3_2(7, context, smartlyId);
                        impl.k0(rememberedValue);
                    }
                    vf.l_2 onAttachment = (vf.l_2) rememberedValue;
                    boolean changedInstance2 = impl.h(context);
                    Object rememberedValue2 = impl.P();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new RoutingMode(context, 3);
                        impl.k0(rememberedValue2);
                    }
                    WebsiteSectionKt.renderLinkList(
                            arrayList, onAttachment, (vf.l_2) rememberedValue2, onNavigate, impl, 0);
                } else {
                    impl.V();
                }
                return unit;
            }
        }
    }
}
