/*
 * Builds a panel through y.q_2.a, whose body is a PanelContent holding offset, spacing, shape and
 * content, and registers a PanelRestart with the current arguments.
 */
package app.ui2;

public abstract class PanelKt {
    public static final void Panel(p1.l_2 modifier, float offset, float spacing, boolean pressed, float shape, j1.g_2 content, b1.p_2 composer, int changed, int defaults) {
        b1.s_2 impl = (b1.s_2) composer;
        impl.b0(-941219243);
        int dirty = changed | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= impl.c(spacing) ? 256 : 128;
        }
        int dirtyWithPressed = dirty | 0xc00;
        int shapeDefault = defaults & 0x10;
        int flags;
        if (shapeDefault != 0) {
            flags = dirty | 0x6c00;
        } else {
            flags = dirtyWithPressed | (impl.c(shape) ? 16384 : 8192);
        }
        // For example, changed = 0, defaults = 0x10 and impl.c(spacing) false give flags 0x6CB0.
        // Masked with 0x12493 that is 0x2490, not 74898 (0x12492), so the body runs.
        if (impl.S(flags & 1, (0x12493 & flags) != 74898)) {
            // On this path offset becomes 16 and pressed becomes true whatever was passed, and
            // PanelRestart receives these values.
            offset = 16;
            if (shapeDefault != 0) {
                shape = 0;
            }
            y.q_2.a(modifier, null, j1.h_2.b(-1476383317, new PanelContent(offset, spacing, shape, content), impl), impl, 3078, 6);
            pressed = true;
        } else {
            impl.V();
        }
        // re-runs this composable with the same arguments on recomposition
        b1.y2_2 scope = impl.t();
        if (scope != null) {
            scope.d = new PanelRestart(modifier, offset, spacing, pressed, shape, content, changed, defaults);
        }
    }
}
