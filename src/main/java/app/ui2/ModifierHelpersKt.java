/*
 * Attaches a FormLambda carrying onClick and enabled to modifier; when bit 0 of i is set, enabled
 * is forced to true.
 */
package app.ui2;

import vf.Function0;

public abstract class ModifierHelpersKt {
    public static p1.l_2 clickableOrEnabled(int i, p1.l_2 modifier, Function0 onClick, boolean enabled) {
        if ((i & 1) != 0) {
            enabled = true;
        }
        return p1.k_2.a(modifier, new FormLambda(enabled, onClick));
    }
}
