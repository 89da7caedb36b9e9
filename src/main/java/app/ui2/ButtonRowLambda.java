/*
 * Renders one selectable option button. The captured compact, bordered and selected flags and the
 * AuthStyle colors decide whether it is enabled and set its fill, content color and border.
 * onClick is handed to x0.j0_2.a together with a ModeOptionContent body built from the same
 * bordered, selected and colors values.
 */
package app.ui2;

import ff.Unit;
import vf.Function0;
import vf.Function2;

public final class ButtonRowLambda implements Function2 {
    public final boolean bordered;
    public final boolean compact;
    public final AuthStyle colors;
    public final Function0 onClick;
    public final boolean selected;

    public ButtonRowLambda(boolean compact, boolean bordered, boolean selected, AuthStyle colors, Function0 onClick) {
        this.compact = compact;
        this.bordered = bordered;
        this.selected = selected;
        this.colors = colors;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        b1.p_2 composer = (b1.p_2) o;
        int changed = (Integer) o1;
        boolean enabledByDefault = true;
        // Only the low two bits of changed matter. For example, changed = 2 gives shouldExecute
        // false and force 0, while changed = 3 gives true and 1. When S returns false, only V
        // runs.
        boolean shouldExecute = (changed & 3) != 2;
        int force = changed & 1;
        b1.s_2 impl = (b1.s_2) composer;
        if (impl.S(force, shouldExecute)) {
            boolean compact = this.compact;
            boolean bordered = this.bordered;
            // the button is only clickable when it is neither compact nor bordered
            boolean enabled = compact || bordered ? false : enabledByDefault;
            float height = 32;
            p1.l_2 modifier = y.n1_2.i(y.d2_2.f(p1.l_2.a_2.b, height), 0.0F, 0.0F, 12, 0.0F, 11);
            e0.f_2 shape = e0.g_2.a(20);
            y.r1_2 defaultPadding = x0.a0_2.a;
            boolean selected = this.selected;
            // A selected button uses w1.e0_2.f as fill, accentColor for content and a 1.5 accent
            // border. Otherwise it uses Buttons.cardBackground, w1.e0_2.c and a null border.
            long containerColor = selected ? w1.e0_2.f : Buttons.cardBackground;
            AuthStyle colors = this.colors;
            x0.z_2 buttonColors = x0.a0_2.a(containerColor, selected ? colors.accentColor : w1.e0_2.c, 0L, 0L, impl, 12);
            s.l0_2 border = selected ? s.m0_2.a((float) 1.5, colors.accentColor) : null;
            float horizontal = 14;
            float vertical = 0;
            y.r1_2 contentPadding = new y.r1_2(horizontal, vertical, horizontal, vertical);
            j1.g_2 rowContent = j1.h_2.b(188022179, new ModeOptionContent(bordered, selected, colors), impl);
            x0.j0_2.a(onClick, modifier, enabled, shape, buttonColors, null, border, contentPadding, rowContent, impl, 817889328, 288);
        } else {
            impl.V();
        }
        return Unit.INSTANCE;
    }
}
