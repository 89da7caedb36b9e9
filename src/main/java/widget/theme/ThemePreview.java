/*
 * Resolves a palette from a color key through ColorUtils.resolvePalette and passes it, with
 * swatchStyle and a wrapper holding palette and content, to g0_2.a. Resolution happens only on the
 * branch where impl.S returns true; otherwise impl.V is called.
 */
package widget.theme;

import app.navigation.DefaultValueSupplier;

import app.flow.g0_2;
import app.flow.p_2;
import app.flow.s_2;
import app.flow.v4_2;
import app.flow.v_2;
import app.flow.y2_2;

import runtime.g_2;
import runtime.h_2;

public abstract class ThemePreview {
    public static final v4_2 swatchStyle = new v4_2(new DefaultValueSupplier(29));

    // Provides the palette resolved from the color key to the content.
    public static final void renderSwatch(String colorKey, g_2 content, p_2 composer, int changed) {
        s_2 impl = (s_2) composer;
        impl.b0(-1414110599);
        // The flag is 4 when impl.f(colorKey) is true and 2 otherwise, ORed into the caller's
        // changed bits.
        int compositionLocalMap = (impl.f(colorKey) ? 4 : 2) | changed;
        if (impl.S(compositionLocalMap & 1, (compositionLocalMap & 19) != 18)) {
            WidgetThemePalette resolvePalette = ColorUtils.resolvePalette(colorKey);
            g0_2.a(swatchStyle.b(resolvePalette), h_2.b(-81807559, new v_2(10, resolvePalette, content), impl), impl, 56);
        } else {
            impl.V();
        }
        y2_2 scope = impl.t();
        if (scope != null) {
            // The stored v_2 keeps colorKey, changed and content, the same arguments this call
            // received.
            scope.d = new v_2(colorKey, changed, 11, content);
        }
    }
}
