/*
 * Renders one of two debug-trigger items from the variant fixed at construction, and both wire in
 * the same action. Variant 0 lays out a row that holds the title "Feed" and a control receiving
 * action and EventsKt.feedActionContent. Any other variant renders a SettingsSection titled "App
 * update" whose body wraps action in a ComposableSingletons instance. Both paths test the changed
 * bits first and call impl.V() instead of the body when impl.S returns false.
 */
package app.diagnostics;

import java.util.Set;

public final class DebugTriggersContent implements vf.q_2 {
    public final int variant;
    /**
     * Passed unchanged to the control in variant 0 and captured by ComposableSingletons in every
     * other variant.
     */
    public final vf.a_2 action;

    public DebugTriggersContent(int variant, vf.a_2 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        ff.i0_2 unit = ff.i0_2.a;
        switch (variant) {
            case 0:
                {
                    a0.d_2 itemScope = (a0.d_2) scopeArg;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    Set defaultKeys = TitleRowsKt.defaultKeys;
                    // Throws NullPointerException when the scope argument is null, before any
                    // other step runs.
                    itemScope.getClass();
                    // Only the bits 0x11 count: changed = 16 gives false, while 0, 1 and 17 give
                    // true, and this result goes to impl.S together with the low bit.
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    b1.s_2 impl = (b1.s_2) composer;
                    if (impl.S(forceBit, shouldRender)) {
                        y.z1_2 rowPolicy = y.x1_2.a(y.c_2.a, p1.c_2.a_2.k, impl, 48);
                        int keyHash = Long.hashCode(impl.T);
                        b1.o2_2 localMap = impl.l();
                        p1.l_2 modifier = p1.k_2.c(impl, p1.l_2.a_2.b);
                        p2.f_2.q.getClass();
                        vf.a_2 factory = p2.f_2.a_2.b_4;
                        // This d0() is matched by the p(true) after the action control, so the
                        // title, the y.f2_2.a call and the control all sit between the pair.
                        impl.d0();
                        // The impl.S field picks k(factory) or n0(), and both lead into the same
                        // five b1.y4_2 calls, in the order policy, locals, key hash, check,
                        // modifier.
                        if (impl.S) {
                            impl.k(factory);
                        } else {
                            impl.n0();
                        }
                        b1.y4_2.c(impl, rowPolicy, p2.f_2.a_2.f_4);
                        b1.y4_2.c(impl, localMap, p2.f_2.a_2.e_4);
                        b1.y4_2.a(impl, keyHash, p2.f_2.a_2.g);
                        b1.y4_2.b(impl, p2.f_2.a_2.h);
                        b1.y4_2.c(impl, modifier, p2.f_2.a_2.d_4);
                        TitleRowsKt.showTitleAndSubtitle("Feed", 0, impl, 54, 0);
                        y.f2_2.a(impl, y.b2_2.a.a(1.0F, true));
                        x0.j0_2.c(action, null, false, null, null, null, EventsKt.feedActionContent, impl, 805306368,
                                510);
                        impl.p(true);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
            // Every variant other than 0 lands here, negative values included.
            default:
                {
                    a0.d_2 itemScope = (a0.d_2) scopeArg;
                    b1.p_2 composer = (b1.p_2) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlags = ConfigScreensKt.DefaultFlags;
                    itemScope.getClass();
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    b1.s_2 impl = (b1.s_2) composer;
                    if (impl.S(forceBit, shouldRender)) {
                        // The body comes from j1.h_2.b with a fixed integer key and a
                        // ComposableSingletons that captures action, so this variant's trigger is
                        // reached only through SettingsSection.
                        ConfigScreensKt.SettingsSection("App update", "Update-flow debug triggers.",
                                j1.h_2.b(-1061644276, new ComposableSingletons(action, 0, (byte) 0), impl), impl, 438);
                    } else {
                        impl.V();
                    }
                    return unit;
                }
        }
    }
}
