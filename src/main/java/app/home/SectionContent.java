/*
 * Stores a label, an int value and a click callback, and on invoke replays one of four composable
 * calls chosen by kind: 0 is SectionRow, 1 is NavigationItem, 2 is PriceOption, and any other
 * value is LabeledButton. Two constructors fix kind at 2 and 3, while the five-argument one takes
 * kind from its caller. The second invoke argument is ignored.
 */
package app.home;

import app.flow.z2_2;

import com.galsalin.ui.navigation.NavigationScreens;
import com.galsalin.ui.pricing.PricingComponents;

import components.CommonComponents;

import ff.i0_2;

public final class SectionContent implements vf.p_2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final String label;
    public final int value;
    public final vf.a_2 onClick;

    public SectionContent(String label, vf.a_2 onClick, int unused, int value) {
        kind = 2;
        this.label = label;
        this.onClick = onClick;
        this.value = value;
    }

    public SectionContent(String label, vf.a_2 onClick, int value, int kind, byte marker) {
        this.kind = kind;
        this.label = label;
        this.onClick = onClick;
        this.value = value;
    }

    public SectionContent(String label, int value, vf.a_2 onClick, int unused) {
        kind = 3;
        this.label = label;
        this.value = value;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        b1.p_2 composer = (b1.p_2) o;
        switch (kind) {
            case 0:
                {
                    // For kinds 0 and 1, value serves as flags: bit 0 is set before z2_2.a, so a
                    // value of 4 becomes 5.
                    int changed = z2_2.a(value | 1);
                    HomeComponents.SectionRow(label, onClick, composer, changed);
                    break;
                }
            case 1:
                {
                    int changed = z2_2.a(value | 1);
                    NavigationScreens.NavigationItem(label, onClick, composer, changed);
                    break;
                }
            case 2:
                {
                    // For kinds 2 and 3, value is passed as a plain argument and the changed value
                    // is always z2_2.a(1).
                    PricingComponents.PriceOption(z2_2.a(1), value, composer, label, onClick);
                    break;
                }
            default:
                {
                    int changed = z2_2.a(1);
                    CommonComponents.LabeledButton(value, changed, composer, label, onClick);
                    break;
                }
        }
        return i0_2.a;
    }
}
