/*
 * Fills an a2_2 receiver with a payment label. After the node setup calls, it shows a price line
 * from the PricingSnapshot, or only the pay word when the snapshot is null. When visible is true
 * and savings is positive, it adds an annotated string holding the snapshot's baseAmount and the
 * savings figure. Every label goes through VoucherText.pickByLanguage with an English and a
 * Chinese choice, and every amount is formatted to two decimals.
 */
package app.pricing;

import app.ui2.VoucherText;

import app.flow.o2_2;
import app.flow.y4_2;

import com.galsalin.ui.pricing.PricingComposables;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import app.draw.b8_2;

import y.a2_2;

public final class PaymentButtonContent implements Function3 {
    public final PricingSnapshot snapshot;
    public final double savings;
    public final boolean visible;

    public PaymentButtonContent(PricingSnapshot pricingSnapshot, boolean z, double d) {
        this.snapshot = pricingSnapshot;
        this.visible = z;
        this.savings = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a2_2 rowScope = (a2_2) obj;
        b1.p_2 composer = (b1.p_2) obj2;
        int intValue = (Integer) obj3;
        List list = PricingComposables.privilegeItems;
        rowScope.getClass();
        boolean z = true;
        // Bits 0 and 4 set z: a flag word of 16 makes z false, while 17 or 1 leave it true. The
        // body runs only when composerImpl.S returns true; otherwise V is called.
        if ((intValue & 17) == 16) {
            z = false;
        }
        int i = intValue & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(i, z)) {
            y.v_2 rowMeasurePolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.n, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            o2_2 currentCompositionLocalScope = composerImpl.l();
            p1.l_2 materialize = p1.k_2.c(composerImpl, p1.l_2.a_2.b);
            p2.f_2.q.getClass();
            Function0 nodeConstructor = p2.f_2.a_2.b_4;
            // k runs only when the S field is true, and n0 runs otherwise. The five y4_2 calls
            // then pass the values computed above, each paired with a p2.f_2.a_2 member, and the
            // final p(true) follows them.
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.n0();
            }
            y4_2.c(composerImpl, rowMeasurePolicy, p2.f_2.a_2.f_4);
            y4_2.c(composerImpl, currentCompositionLocalScope, p2.f_2.a_2.e_4);
            y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
            y4_2.b(composerImpl, p2.f_2.a_2.h);
            y4_2.c(composerImpl, materialize, p2.f_2.a_2.d_4);
            PricingSnapshot pricingSnapshot = this.snapshot;
            if (pricingSnapshot != null) {
                String str = pricingSnapshot.currencyCode;
                composerImpl.a0(-58317002);
                // %.2f rounds to two places in the default locale, so a finalAmount of 9.5 with
                // code USD gives the pay word, the symbol, 9.50, then USD. Some locales print a
                // comma in place of the point.
                String str2 = VoucherText.pickByLanguage("Pay", "支付") + " " + PricingComposables.currencySymbol(str) + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(pricingSnapshot.finalAmount)}, 1)) + " " + str;
                long dp = m3.w_2.d(15);
                e3.n_2 fontWeight = e3.n_2.x;
                b8_2.b(str2, null, 0L, dp, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, composerImpl, 1597440, 24576, 245678);
                double d;
                // A visible of false fails this test, and so does a savings of 0, a negative value
                // or NaN. Each of these takes the else branch, which adds no second string; every
                // branch pairs one a0 with one p(false).
                if (this.visible && (d = this.savings) > 0.0) {
                    composerImpl.a0(-58010474);
                    a3.c_2.b_2 builder = new a3.c_2.b_2();
                    long j = PricingComposables.colorText;
                    int pushStyle = builder.g(new a3.f0_2(j, 0L, null, null, null, null, null, 0L, null, null, null, 0L, l3.i.d, null, 61438));
                    // The finally makes e(pushStyle) run even if c throws, so the index from g is
                    // always handed back and only the base amount text gets the colorText and
                    // l3.i.d style.
                    try {
                        builder.c(str + " " + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(pricingSnapshot.baseAmount)}, 1)));
                    } finally {
                        builder.e(pushStyle);
                    }
                    String pickByLanguage = VoucherText.pickByLanguage("Saved", "立省");
                    String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
                    builder.c(f5.a_2.r(" ", pickByLanguage, " ", str, " ").append(format).toString());
                    b8_2.c(builder.h(), null, j, m3.w_2.d(10), e3.n_2.w, null, 0L, 0L, 0, false, 1, 0, null, null, null, composerImpl, 1597824, 24576, 507818);
                    composerImpl.p(false);
                } else {
                    composerImpl.a0(-57518845);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            } else {
                composerImpl.a0(-57477522);
                String str2 = VoucherText.pickByLanguage("Pay", "支付");
                e3.n_2 fontWeight = e3.n_2.x;
                b8_2.b(str2, null, 0L, m3.w_2.d(15), fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262062);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
