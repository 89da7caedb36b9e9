/*
 * Composable content lambda that shows a label with an optional icon in one of three layouts
 * picked by case number. Case 0 lays out a row whose text is drawn in the warning color, followed
 * by an icon when withIcon is set. Cases 1 to 3 delegate to AdBannerKt.showPlacement. Any other
 * number lays out a row with an optional green indicator placed before green text. Both row
 * layouts run the same node setup sequence before emitting children.
 */
package app.account;

import ads.fullscreen.AdBannerKt;
import app.home.HomeComponents;
import app.flow.y4_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.draw.b8_2;
import app.draw.d6_2;

public final class ReferralScreenContent implements Function2 {
    public final int caseIndex;
    public final String label;
    public final boolean withIcon;

    /**
     * Lets the caller pick any case number directly.
     */
    public ReferralScreenContent(String str, int i, int caseIndex, boolean withIcon) {
        this.caseIndex = caseIndex;
        this.label = str;
        this.withIcon = withIcon;
    }

    /**
     * Selects case 4, which falls into the default layout.
     */
    public ReferralScreenContent(boolean withIcon, String str) {
        this.caseIndex = 4;
        this.withIcon = withIcon;
        this.label = str;
    }

    /**
     * Selects case 0, the row with trailing icon.
     */
    public ReferralScreenContent(String str, boolean withIcon) {
        this.caseIndex = 0;
        this.label = str;
        this.withIcon = withIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p1.e_2.b_2 centerVertically = p1.c_2.a_2.k;
        p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
        String str = this.label;
        Unit unit = Unit.INSTANCE;
        boolean withIcon = this.withIcon;
        switch (this.caseIndex) {
            case 0: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                float f = RalsavoScreens.FieldWidth;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                // Same gate as the other content lambdas: changed 2 skips the body and calls V
                // instead.
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    p1.l_2 modifier = y.n1_2.f(y.d2_2.d(modifierCompanion, 1.0F), 14, 12);
                    y.z1_2 measurePolicy = y.x1_2.a(y.c_2.a, centerVertically, composerImpl, 48);
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    b1.o2_2 localMap = composerImpl.l();
                    p1.l_2 materialized = p1.k_2.c(composerImpl, modifier);
                    p2.f_2.q.getClass();
                    Function0 factory = p2.f_2.a_2.b_4;
                    composerImpl.d0();
                    // The composer's S field chooses between k(factory) and n0(). In either branch
                    // the y4_2 calls that follow then set the measure policy, local map, key hash
                    // and modifier, in that order.
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.n0();
                    }
                    y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                    y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                    y4_2.a(composerImpl, compoundKeyHash, p2.f_2.a_2.g);
                    y4_2.b(composerImpl, p2.f_2.a_2.h);
                    y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                    a3.p0_2 textStyle = x0.n2_2.b(composerImpl).k;
                    long color = RalsavoScreens.WarningColor;
                    p1.l_2 weightModifier = y.b2_2.a.a(1.0F, true);
                    // The label takes weightModifier, RalsavoScreens.WarningColor and style k of
                    // the theme returned by x0.n2_2.b.
                    b8_2.b(this.label, weightModifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 384, 0, 131064);
                    // Each branch opens with a0 under its own key and closes with p(false), so the
                    // calls stay paired whichever branch runs.
                    if (withIcon) {
                        composerImpl.a0(-2143445256);
                        c2.e_2 icon = t0.k_2.a();
                        long tint = w1.g0_2.c(4294275872L);
                        // The icon from t0.k_2.a() gets a fixed tint and size 20.
                        x0.d2_2.b(icon, null, y.d2_2.l(modifierCompanion, 20), tint, composerImpl, 3504, 0);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(-2143116749);
                        composerImpl.p(false);
                    }
                    // p(true) runs only after every child of the row has been emitted, in both
                    // branches.
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).intValue();
                // Cases 1, 2 and 3 are identical: they ignore the incoming change bits and always
                // pass b1.z2_2.a(1).
                AdBannerKt.showPlacement(str, withIcon, composer, b1.z2_2.a(1));
                return unit;
            }
            case 2: {
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).intValue();
                AdBannerKt.showPlacement(str, withIcon, composer, b1.z2_2.a(1));
                return unit;
            }
            case 3: {
                b1.p_2 composer = (b1.p_2) obj;
                ((Integer) obj2).intValue();
                AdBannerKt.showPlacement(str, withIcon, composer, b1.z2_2.a(1));
                return unit;
            }
            default: {
                b1.p_2 composer = (b1.p_2) obj;
                int changed = (Integer) obj2;
                List list = HomeComponents.GradientSvip;
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                b1.s_2 composerImpl = (b1.s_2) composer;
                if (composerImpl.S(forceFlag, shouldCompose)) {
                    // The same value 12 feeds both the row modifier and the indicator size.
                    float size = 12;
                    p1.l_2 modifier = y.n1_2.f(modifierCompanion, size, 7);
                    y.z1_2 measurePolicy = y.x1_2.a(y.c_2.g(6), centerVertically, composerImpl, 54);
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    b1.o2_2 localMap = composerImpl.l();
                    p1.l_2 materialized = p1.k_2.c(composerImpl, modifier);
                    p2.f_2.q.getClass();
                    Function0 factory = p2.f_2.a_2.b_4;
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.n0();
                    }
                    y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                    y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                    y4_2.a(composerImpl, compoundKeyHash, p2.f_2.a_2.g);
                    y4_2.b(composerImpl, p2.f_2.a_2.h);
                    y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                    // Unlike case 0, the optional element comes before the text here, drawn by
                    // d6_2.a in HomeComponents.ColorPromoGreen.
                    if (withIcon) {
                        composerImpl.a0(-1617812361);
                        d6_2.a(y.d2_2.l(modifierCompanion, size), HomeComponents.ColorPromoGreen, 2, 0L, 0, 0.0F, composerImpl, 438, 56);
                        composerImpl.p(false);
                    } else {
                        composerImpl.a0(-1617582000);
                        composerImpl.p(false);
                    }
                    a3.p0_2 textStyle = x0.n2_2.b(composerImpl).n;
                    long color = HomeComponents.ColorPromoGreen;
                    e3.n_2 fontWeight = e3.n_2.x;
                    // The text uses theme style n, ColorPromoGreen and font weight e3.n_2.x. The
                    // row then ends with p(true) after it.
                    b8_2.b(this.label, null, color, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, textStyle, composerImpl, 1573248, 24576, 114618);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
