/*
 * Stores an a3.c_2 text, three long values, an e3.n_2 and an l3.i, plus two ints. On each invoke
 * it passes them, in the same order, to PricingComposables.renderPriceText along with the composer
 * and changed ORed with 1.
 */
package app.pricing;

import app.flow.z2_2;

import com.galsalin.ui.pricing.PricingComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2 {
    public final long background;
    public final long borderColor;
    public final int changed;
    public final int defaults;
    public final l3.i fontFamily;
    public final e3.n_2 fontWeight;
    public final long shape;
    public final a3.c_2 text;

    /**
     * The three longs j, j2 and j3 land in shape, background and borderColor in that order, so
     * callers must keep that order.
     */
    public StyledTextContent(a3.c_2 annotatedString, long j, long j2, long j3, e3.n_2 fontWeight, l3.i fontFamily, int i, int i2) {
        this.text = annotatedString;
        this.shape = j;
        this.background = j2;
        this.borderColor = j3;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        PricingComposables.renderPriceText(this.text, this.shape, this.background, this.borderColor, this.fontWeight, this.fontFamily, composer, z2_2.a(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
