/*
 * Passes a stored string to one of two VoucherComposables2 functions, each with z2_2.a(1). Variant
 * 0 calls HeaderText and any other variant calls StatusLabel.
 */
package app.pricing;

import app.flow.z2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleTextContent implements Function2 {
    public final String text;
    public final int variant;

    /**
     * The third constructor argument, not the second, chooses the branch: new TitleTextContent(s,
     * 5, 0) still calls HeaderText.
     */
    public TitleTextContent(String str, int i, int i2) {
        this.variant = i2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                int updateChangedFlags = z2_2.a(1);
                VoucherComposables2.HeaderText(this.text, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = z2_2.a(1);
                VoucherComposables2.StatusLabel(this.text, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
