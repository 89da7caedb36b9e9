/*
 * Renders one of two small composable bodies, chosen by mode, and each body branches on the
 * deleting flag. Mode 0 shows one of two things: a row holding a 20-unit element, a 12-unit gap
 * and a localized "Deleting account…" text, or a single localized warning text. Any other mode
 * draws a 24-unit tinted icon. When deleting, the icon is an arrow-up vector that is built on
 * first use, cached statically and described as "Collapse"; otherwise it is the icon from
 * t0.u_2.a(), described as "Expand". Both bodies first ask the composer whether they may be
 * skipped, and they call V() instead of emitting anything when they are.
 */
package app.account;

import app.flow.y4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.draw.b8_2;
import app.draw.d6_2;

public final class AccountActionContent
implements Function2 {
    /**
     * Picks the branch inside each mode: true picks the in-progress row in mode 0 and the Collapse
     * icon in the other mode.
     */
    public final boolean deleting;
    /**
     * 0 selects the text body; every other value falls through to the default icon body.
     */
    public final int mode;

    public AccountActionContent(boolean deleting, int mode) {
        this.mode = mode;
        this.deleting = deleting;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        p1.l_2.a_2 modifier = p1.l_2.a_2.b;
        boolean fallback = false;
        boolean deleting = this.deleting;
        switch (mode) {
            case 0: {
                b1.p_2 composer = (b1.p_2) composerObject;
                int changed = (Integer) changedObject;
                // Read only to initialise the class.
                float fieldWidth = RalsavoScreens.FieldWidth;
                // Only the low two bits matter: changed = 2 gives false, so S may skip the body,
                // while 0, 1 or 3 give true. Bit 0 is passed separately as the force argument.
                boolean shouldCompose = (changed & 3) != 2;
                int force = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(force, shouldCompose)) {
                    if (deleting) {
                        // Each deleting branch opens a group with its own key and closes it with
                        // p(false), so flipping the flag replaces the old content instead of
                        // reusing its slots.
                        composerImpl.a0(1871724758);
                        y.z1_2 measurePolicy = y.x1_2.a(y.c_2.a, p1.c_2.a_2.k, composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.T);
                        b1.o2_2 localMap = composerImpl.l();
                        p1.l_2 materialized = p1.k_2.c(composerImpl, modifier);
                        Function0 constructor = p2.f_2.a_2.b_4;
                        // When the composer's S flag is set, k creates a new node with
                        // constructor; otherwise n0 reuses the existing node. The five y4_2 calls
                        // that follow write the measure policy, locals map, hash and modifier onto
                        // that node.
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
                        d6_2.a(y.d2_2.l(modifier, 20), w1.g0_2.c(4291838253L), 2, 0L, 0, 0.0F, composerImpl, 438, 56);
                        y.f2_2.a(composerImpl, y.d2_2.p(modifier, 12));
                        b8_2.b(app.ui2.WebViewScreenKt.localized("Deleting account\u2026", "\u6b63\u5728\u6ce8\u9500\u8d26\u53f7\u2026"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        // p(true) closes the row node and must come before p(false), which closes
                        // the group opened by a0.
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(1872296491);
                        b8_2.b(app.ui2.WebViewScreenKt.localized("This permanently deletes your account and data and cannot be undone.", "\u6b64\u64cd\u4f5c\u5c06\u6c38\u4e45\u5220\u9664\u60a8\u7684\u8d26\u53f7\u548c\u6570\u636e\uff0c\u4e14\u65e0\u6cd5\u6062\u590d\u3002"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                b1.p_2 composer = (b1.p_2) composerObject;
                int changed = (Integer) changedObject;
                int panelIndex = app.panels.PanelScreens.defaultIndex;
                boolean shouldCompose = (changed & 3) != 2 ? true : fallback;
                int force = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(force, shouldCompose)) {
                    c2.e_2 icon;
                    if (deleting) {
                        // Builds and caches the arrow-up icon on first use.
                        icon = t0.x_2.a;
                        // The static t0.x_2.a is filled only on the first deleting call; later
                        // calls reuse the same vector instead of rebuilding the path.
                        if (icon == null) {
                            c2.e_2.a_2 builder = new c2.e_2.a_2("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int defaultFillType = c2.s_2.a;
                            w1.l1_2 fill = new w1.l1_2(w1.e0_2.b);
                            c2.f_2 path = new c2.f_2();
                            path.h(7.41F, 15.41F);
                            path.f(12.0F, 10.83F);
                            path.g(4.59F, 4.58F);
                            path.f(18.0F, 14.0F);
                            path.g(-6.0F, -6.0F);
                            path.g(-6.0F, 6.0F);
                            path.a();
                            c2.e_2.a_2.c(builder, path.a, fill, 1.0F, 2, 1.0F);
                            icon = builder.d();
                            t0.x_2.a = icon;
                        }
                    } else {
                        icon = t0.u_2.a();
                    }
                    // true gives "Collapse" and false gives "Expand", matching the two icons
                    // picked above.
                    String description = deleting ? "Collapse" : "Expand";
                    long tint = w1.g0_2.c(4288585374L);
                    x0.d2_2.b(icon, description, y.d2_2.l(modifier, 24), tint, composerImpl, 3456, 0);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
