/*
 * Draws one option row for a two-argument composable callback: the first argument is the composer
 * and the second an Integer of change flags. Variants 0, 1 and 3 hand title, value, selected and
 * onClick to RalsavoScreens.ValueRow, HomeComponents.ActionRow or HomeComponents.ActionItem.
 * Variant 2 builds the row inline. It puts the title text on the left, weighted to fill the free
 * width, then a pill-shaped clickable button showing value, which is disabled and recolored while
 * selected.
 */
package app.account;

import app.flow.y4_2;

import java.util.List;

import app.home.HomeComponents;
import app.draw.b8_2;
import app.draw.e7_2;

public final class ProxyItemContent implements vf.p_2 {
    public final int variant;
    public final String title;
    public final String value;
    public final boolean selected;
    public final vf.a_2 onClick;

    public ProxyItemContent(String title, String value, boolean selected, vf.a_2 onClick, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.value = value;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // obj2 is unboxed but its value is dropped, so a null or non-Integer argument
                // throws here. The callee gets b1.z2_2.a(1) as its flags instead of the incoming
                // ones.
                int updatedFlags = b1.z2_2.a(1);
                RalsavoScreens.ValueRow(this.title, this.value, this.selected, this.onClick, (b1.p_2) obj3, updatedFlags);
                return ff.i0_2.a;
            case 1:
                ((Integer) obj2).intValue();
                int updatedFlags2 = b1.z2_2.a(1);
                HomeComponents.ActionRow(this.title, this.value, this.selected, this.onClick, (b1.p_2) obj3, updatedFlags2);
                return ff.i0_2.a;
            case 2:
                int intValue = (Integer) obj2;
                List itemList = HomeComponents.itemList;
                b1.s_2 composer = (b1.s_2) obj3;
                // S gets bit 0 of intValue and whether bits 0-1 differ from 2. For example,
                // intValue 2 gives S(0, false) and 3 gives S(1, true). When S returns false the
                // whole row is skipped with V().
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // Row with the title on the left and a pill-shaped button on the right
                    p1.l_2.a_2 companion = p1.l_2.a_2.b;
                    p1.l_2 paddingModifier = y.n1_2.f(companion, 12, 8);
                    y.z1_2 rowPolicy = y.x1_2.a(y.c_2.g(10), p1.c_2.a_2.k, composer, 54);
                    int compoundKey = Long.hashCode(composer.T);
                    b1.o2_2 localMap = composer.l();
                    p1.l_2 materialized = p1.k_2.c(composer, paddingModifier);
                    p2.f_2.q.getClass();
                    vf.a_2 factory = p2.f_2.a_2.b_4;
                    // The S flag chooses between k(factory) and n0(). Either one must run before
                    // the y4_2 setters, which write the row policy, local map, compound key and
                    // modifier into the node opened here. The p(true) call below closes that node,
                    // so none of these steps can be reordered or dropped.
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.n0();
                    }
                    y4_2.c(composer, rowPolicy, p2.f_2.a_2.f_4);
                    y4_2.c(composer, localMap, p2.f_2.a_2.e_4);
                    y4_2.a(composer, compoundKey, p2.f_2.a_2.g);
                    y4_2.b(composer, p2.f_2.a_2.h);
                    y4_2.c(composer, materialized, p2.f_2.a_2.d_4);
                    String str = this.title;
                    // Weight 1.0 with fill false is what pushes the pill button to the right end
                    // of the row.
                    p1.l_2 weightModifier = y.b2_2.a.a(1.0f, false);
                    a3.p0_2 textStyle = x0.n2_2.b(composer).l;
                    long textColor = w1.e0_2.c;
                    b8_2.b(str, weightModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
                    p1.l_2 clipped = t1.g_2.a(companion, e0.g_2.a(999.0f));
                    // enabled is the inverse of selected, so the option already chosen cannot be
                    // clicked again.
                    boolean enabled = !this.selected;
                    String label = this.value;
                    p1.l_2 clickableModifier = app.ui2.ClickModifiers.clickable(2, clipped, this.onClick, enabled);
                    e0.f_2 shape = e0.g_2.a(999.0f);
                    long color = HomeComponents.buttonColor;
                    boolean isSelected = this.selected;
                    if (isSelected) {
                        // A selected button derives its color from buttonColor through w1.e0_2.b
                        // with 0.86, while an unselected one uses buttonColor as is.
                        color = w1.e0_2.b(0.86f, color);
                    }
                    // The button label is a ButtonLabelContent holding isSelected and label,
                    // wrapped by j1.h_2.b under a fixed key.
                    e7_2.a(clickableModifier, shape, color, 0L, 0.0f, 0, null, j1.h_2.b(-1626858378, new ButtonLabelContent(isSelected, label), composer), composer, 12779520, 88);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return ff.i0_2.a;
            default:
                ((Integer) obj2).intValue();
                int updatedFlags3 = b1.z2_2.a(1);
                HomeComponents.ActionItem(this.title, this.value, this.selected, this.onClick, (b1.p_2) obj3, updatedFlags3);
                return ff.i0_2.a;
        }
    }

    /**
     * Always builds variant 2, the inline row. Here value is the last argument, unlike in the
     * other constructor, so swapping the two string arguments would not be caught by the compiler.
     */
    public ProxyItemContent(String title, boolean selected, vf.a_2 onClick, String value) {
        this.variant = 2;
        this.title = title;
        this.selected = selected;
        this.onClick = onClick;
        this.value = value;
    }
}
