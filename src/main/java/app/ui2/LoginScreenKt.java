/*
 * Draws a header box that fills the width at height 56. It holds a back button that calls onBack
 * and shows BackIconContent, a title drawn by b8_2.b, and an optional trailing slot in a nested
 * box. The caller flags in i and the default mask in i2 are folded into dirty. Bits 8, 0x10, 0x20
 * and 0x40 of i2 choose defaults for the icon, description, actions and trailing content. A
 * ScreenContentLambda holding the resolved values is registered whether or not the body ran.
 */
package app.ui2;

import app.draw.b8_2;

public abstract class LoginScreenKt {
    public static final void AuthHeader(String title, vf.a_2 onBack, p1.l_2 modifier,
                                        c2.e_2 backIcon, String backDescription, m3.h_2 headerActions, vf.p_2 secondaryActionLabel,
                                        b1.p_2 composer, int i, int i2) {
        b1.s_2 composerImpl = (b1.s_2) composer;
        composerImpl.b0(390780419);
        int dirty;
        // When the caller leaves the three title bits clear, they come from f: 4 if it returns
        // true, 2 otherwise.
        if ((i & 6) == 0) {
            dirty = (composerImpl.f(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // onBack is checked with h into bit 16 or bit 32, while 0x180 is always set for the
        // modifier slot without any check.
        dirty = ((i & 0x30) == 0 ? dirty | (composerImpl.h(onBack) ? 32 : 16) : dirty) | 0x180;

        c2.e_2 icon = backIcon;
        if ((i & 0xc00) == 0) {
            // A defaulted icon is not checked and gets 1024; otherwise f chooses between 2048 and
            // 1024.
            dirty |= (i2 & 8) == 0 && composerImpl.f(backIcon) ? 2048 : 1024;
        }

        int descriptionDefault = i2 & 0x10;
        String description = backDescription;
        // A defaulted parameter sets both bits of its slot (0x6000, 0x30000, 0x180000) instead of
        // being checked.
        if (descriptionDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= composerImpl.f(backDescription) ? 16384 : 8192;
        }

        int actionsDefault = i2 & 0x20;
        m3.h_2 actions = headerActions;
        if (actionsDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & i) == 0) {
            dirty |= composerImpl.f(headerActions) ? 131072 : 65536;
        }

        int trailingDefault = i2 & 0x40;
        vf.p_2 trailing = secondaryActionLabel;
        if (trailingDefault != 0) {
            dirty |= 0x180000;
        } else if ((i & 0x180000) == 0) {
            dirty |= composerImpl.h(secondaryActionLabel) ? 1048576 : 524288;
        }

        p1.l_2 resolvedModifier;
        // S receives the low bit of dirty and whether the masked bits differ from a fixed value; a
        // false result leads to V and no content.
        if (composerImpl.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            composerImpl.X();
            p1.l_2.a_2 companion = p1.l_2.a_2.b;
            vf.p_2 content;
            // When bit 1 of i is set and B is false, V runs and the passed values are kept, except
            // that a defaulted icon's bits are cleared. Otherwise the defaults below are applied.
            if ((i & 1) != 0 && !composerImpl.B()) {
                composerImpl.V();
                if ((i2 & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                content = trailing;
                resolvedModifier = modifier;
            } else {
                // Apply default arguments
                if ((i2 & 8) != 0) {
                    icon = s0.a_2.a();
                    dirty &= ~0x1c00;
                }
                if (descriptionDefault != 0) {
                    description = "Back";
                }
                content = null;
                if (actionsDefault != 0) {
                    actions = null;
                }
                // content stays null when trailing is defaulted, which later picks the empty-group
                // path.
                if (trailingDefault == 0) {
                    content = trailing;
                }
                resolvedModifier = companion;
            }
            composerImpl.q();

            p1.l_2 rowModifier = y.d2_2.f(y.d2_2.d(resolvedModifier, 1.0F), 56);
            p1.e_2 topStart = p1.c_2.a_2.a;
            n2.y0_2 measurePolicy = y.i.d(topStart, false);
            int hashCode = Long.hashCode(composerImpl.T);
            b1.o2_2 locals = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, rowModifier);
            vf.a_2 constructor = p2.f_2.a_2.b_4;
            // Node setup order: d0, then k with the constructor when the S field is true or n0
            // otherwise, then measure policy, locals, composite key, modifier hook and modifier.
            // The nested box repeats this order, with pd.d_2.t covering the key and hook steps.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.n0();
            }
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            b1.y4_2.c(composerImpl, measurePolicy, setMeasurePolicy);
            vf.p_2 setLocals = p2.f_2.a_2.e_4;
            b1.y4_2.c(composerImpl, locals, setLocals);
            Integer compositeKey = hashCode;
            vf.p_2 setCompositeKey = p2.f_2.a_2.g;
            b1.y4_2.a(composerImpl, compositeKey, setCompositeKey);
            vf.l_2 setModifierHook = p2.f_2.a_2.h;
            b1.y4_2.b(composerImpl, setModifierHook);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            b1.y4_2.c(composerImpl, materialized, setModifier);

            p1.e_2 centerStart = p1.c_2.a_2.d;
            y.n_2 boxScope = y.n_2.a;
            // dirty >> 3 & 0xe moves the onBack bits down to the first slot; a changed onBack
            // gives 32 >> 3 = 4.
            x0.b2_2.a(onBack, boxScope.b(companion, centerStart), false, null, null,
                    j1.h_2.b(-782274137, new BackIconContent(icon, description, actions, 0), composerImpl), composerImpl,
                    dirty >> 3 & 0xe | 0x180000, 60);

            a3.p0_2 titleStyle = x0.n2_2.b(composerImpl).g;
            e3.n_2 weight = e3.n_2.y;
            b8_2.b(title, boxScope.b(companion, p1.c_2.a_2.e), 0L, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, dirty & 0xe | 0x180000, 0, 131004);

            if (content != null) {
                composerImpl.a0(-1256308733);
                p1.l_2 endModifier = boxScope.b(companion, p1.c_2.a_2.f);
                n2.y0_2 endPolicy = y.i.d(topStart, false);
                int endHashCode = Long.hashCode(composerImpl.T);
                b1.o2_2 endLocals = composerImpl.l();
                p1.l_2 endMaterialized = p1.k_2.c(composerImpl, endModifier);
                composerImpl.d0();
                if (composerImpl.S) {
                    composerImpl.k(constructor);
                } else {
                    composerImpl.n0();
                }
                b1.y4_2.c(composerImpl, endPolicy, setMeasurePolicy);
                b1.y4_2.c(composerImpl, endLocals, setLocals);
                pd.d_2.t(endHashCode, composerImpl, setCompositeKey, composerImpl, setModifierHook);
                b1.y4_2.c(composerImpl, endMaterialized, setModifier);
                // Shifting by 18 brings the trailing bits down: 1048576 >> 18 = 4 and 524288 >> 18
                // = 2.
                Integer contentChanged = dirty >> 18 & 0xe;
                trailing = content;
                trailing.invoke(composerImpl, contentChanged);
                // p(true) closes the nested node and p(false) closes the group opened by a0. The
                // else path opens and closes its own group, so both paths stay balanced.
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                // trailing is overwritten with the resolved content, so the restart lambda
                // receives null when the default was used.
                trailing = content;
                composerImpl.a0(-1256195335);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.V();
            resolvedModifier = modifier;
        }

        // Register the restart lambda for recomposition
        b1.y2_2 t2 = composerImpl.t();
        if (t2 != null) {
            t2.d = new ScreenContentLambda(title, onBack, resolvedModifier, icon, description, actions, trailing, i, i2);
        }
    }
}
