/*
 * Wraps a j1.g_2 content lambda and renders it in one of four ways chosen by kind: directly,
 * inside HomeComponents.ToolbarHost, inside NavigationScreens.NavigationHost, or through content.b
 * with m0_2.a. Kind 0 and the default branch gate on the incoming flags and call V when the gate
 * fails; kinds 1 and 2 pass fixed z2_2.a values and ignore the flags.
 */
package app.home;

import app.flow.z2_2;

import com.galsalin.ui.navigation.NavigationScreens;

import ff.i0_2;

import java.util.List;

import y.m0_2;

public final class ToolbarContent implements vf.p_2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final j1.g_2 content;

    public ToolbarContent(j1.g_2 content, int unused, int kind) {
        this.kind = kind;
        this.content = content;
    }

    public ToolbarContent(j1.g_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        boolean skip = false;
        i0_2 unit = i0_2.a;
        j1.g_2 content = this.content;
        b1.p_2 composer = (b1.p_2) o;
        // This cast runs for every kind, so the second argument must be an Integer or null. A null
        // then fails when kind 0 or the default branch unboxes it.
        Integer flags = (Integer) o1;
        switch (kind) {
            case 0:
                {
                    int changedFlags = flags;
                    List menuItems = HomeComponents.menuItems;
                    boolean shouldRender = (changedFlags & 3) != 2;
                    int forced = changedFlags & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forced, shouldRender)) {
                        content.invoke(composerImpl, 0);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 1:
                {
                    HomeComponents.ToolbarHost(content, composer, z2_2.a(55));
                    return unit;
                }
            case 2:
                {
                    NavigationScreens.NavigationHost(content, composer, z2_2.a(7));
                    return unit;
                }
            default:
                {
                    int changedFlags = flags;
                    // skip is always false, so this is the same test as in kind 0: only a low
                    // two-bit value of 2 gives false.
                    boolean shouldRender = (changedFlags & 3) != 2 ? true : skip;
                    int forced = changedFlags & 1;
                    b1.s_2 composerImpl = (b1.s_2) composer;
                    if (composerImpl.S(forced, shouldRender)) {
                        Integer changed = 6;
                        content.b(m0_2.a, composerImpl, changed);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
        }
    }
}
