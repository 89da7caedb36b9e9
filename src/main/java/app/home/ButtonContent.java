/*
 * Holds the arguments for one of three composable calls and replays them when invoked with a
 * composer: kind 0 renders HomeComponents.ActionRow, kind 1 PricingComponents.PlanList, and any
 * other kind CommonComponents.ItemCard. The untyped data and extra fields are cast back to the
 * types each branch expects, so a kind paired with the wrong arguments fails with
 * ClassCastException at invoke time. The second argument of invoke is ignored.
 */
package app.home;

import app.flow.z2_2;

import com.galsalin.ui.pricing.PricingComponents;

import components.CardItem;
import components.CommonComponents;

import ff.i0_2;

import java.util.List;

public final class ButtonContent implements vf.p_2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final Object data;
    public final int number;
    public final Object extra;
    public final int flags;

    public ButtonContent(Object data, int number, ff.h_2 extra, int flags, int kind) {
        this.kind = kind;
        this.data = data;
        this.number = number;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Fixes kind to 2, so invoke takes the default branch and renders the card.
     */
    public ButtonContent(CardItem data, p1.l_2 extra, int number, int flags) {
        kind = 2;
        this.data = data;
        this.extra = extra;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    String label = (String) this.data;
                    vf.a_2 onClick = (vf.a_2) this.extra;
                    b1.p_2 composer = (b1.p_2) o;
                    int changed = z2_2.a(flags | 1);
                    HomeComponents.ActionRow(number, changed, composer, label, onClick);
                    break;
                }
            case 1:
                {
                    List plans = (List) this.data;
                    vf.l_2 onSelect = (vf.l_2) this.extra;
                    b1.p_2 composer = (b1.p_2) o;
                    int changed = z2_2.a(flags | 1);
                    PricingComponents.PlanList(plans, number, onSelect, composer, changed);
                    break;
                }
            default:
                {
                    CardItem item = (CardItem) this.data;
                    p1.l_2 modifier = (p1.l_2) this.extra;
                    b1.p_2 composer = (b1.p_2) o;
                    // Here number goes through z2_2.a with bit 0 set and flags is passed
                    // unchanged, the reverse of kinds 0 and 1, where flags is the transformed
                    // value.
                    CommonComponents.ItemCard(item, modifier, composer, z2_2.a(number | 1), flags);
                    break;
                }
        }
        return i0_2.a;
    }
}
