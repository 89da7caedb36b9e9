/*
 * Bundles many small callbacks into one class. Each SwitchLambda instance stores an index at
 * construction, and its three-argument method b uses that index to pick one branch of a switch.
 * Most branches treat the arguments as a scope, a composer and an int of flag bits. They test
 * those bits and then either emit fixed content or call V on the composer. That content is text
 * passed to b8_2.b, a header, a search bar, an icon with text, or a nested node. Two branches
 * measure a child and return the result of measureScope.y, and one forwards three strings.
 */
package app.account;

import app.flow.v4_2;
import app.flow.y4_2;

import java.util.List;

import app.draw.b8_2;
import app.draw.d6_2;

import app.chat.ui2.ChatComposables2;
import app.chat.ui2.LocalStrings;
import app.chat.ui2.WidgetIcons;
import app.chat.ui2.WidgetIconState;
import app.chat.ui2.IconStyle;

import app.home.HomeComponents;
import app.util.UtilsKt;
import app.pricing.VoucherComposables2;

import com.galsalin.aox.R;
import com.galsalin.ui.navigation.NavigationScreens;

/**
 * One class serves every branch, so which code runs is decided only by the int given to the
 * constructor, never by the argument types.
 */
public final class SwitchLambda implements vf.q_2 {
    /**
     * Final, so an instance always runs the same branch. Values 0 to 28 pick the matching case,
     * and any other value, including negatives, falls to the default measuring branch.
     */
    public final int switching_field;

    public SwitchLambda(int i) {
        this.switching_field = i;
    }

    /**
     * The three arguments are cast according to the branch, so passing the wrong types throws
     * ClassCastException at the first cast. Every branch returns, either the shared unit value or,
     * in case 10 and default, the value of measureScope.y.
     */
    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // Bit value that marks the scope argument as changed (case 24)
        int i = 4;
        // Returned by every branch except case 10 and the default, which return what
        // measureScope.y produces.
        ff.i0_2 unit = ff.i0_2.a;
        // Base value that cases 11, 12, 13, 23, 24, 25 and 26 pass into the modifier-building
        // calls.
        p1.l_2.a_2 companion = p1.l_2.a_2.b;
        // Starts false. Most cases overwrite it from the flag test, while case 24 only ever sets
        // it to true.
        boolean z = false;
        switch (this.switching_field) {
            // Cases 0 to 9 and 14 to 17 share one pattern: the int's bits decide whether content
            // is emitted, and each case differs only in the text and arguments passed to b8_2.b.
            case 0:
                y.a2_2 columnScope = (y.a2_2) obj;
                b1.p_2 composer = (b1.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Masking with 17 keeps bits 0 and 4, and z is false only when exactly bit 4 is
                // set. For example, 16 gives 16 and z false, 17 gives 17 and z true, and 0 gives 0
                // and z true.
                z = (intValue & 17) != 16;
                // Bit 0 and z go to S. When S returns false, only V is called and nothing is
                // passed to b8_2.b on this call.
                if (((b1.s_2) composer).S(intValue & 1, z)) {
                    // Unlike case 1, this call fills the third argument with a fixed colour value,
                    // and its trailing ints become 384 and 262138 instead of 0 and 262142. Those
                    // ints change together with the filled arguments throughout this switch.
                    b8_2.b(UtilsKt.pickByLanguage("Delete account", "确认注销"), null, w1.g0_2.c(4291838253L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    ((b1.s_2) composer).V();
                }
                return unit;
            case 1:
                y.a2_2 columnScope2 = (y.a2_2) obj;
                b1.p_2 composer2 = (b1.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                z = (intValue2 & 17) != 16;
                if (((b1.s_2) composer2).S(intValue2 & 1, z)) {
                    // The text comes from a string resource looked up with the composer, rather
                    // than from a literal pair as in case 0.
                    b8_2.b(v2.e_2.a(R.string.cancel, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    ((b1.s_2) composer2).V();
                }
                return unit;
            case 2:
                y.a2_2 columnScope3 = (y.a2_2) obj;
                b1.p_2 composer3 = (b1.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                z = (intValue3 & 17) != 16;
                if (((b1.s_2) composer3).S(intValue3 & 1, z)) {
                    b8_2.b(v2.e_2.a(R.string.agree, composer3), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    ((b1.s_2) composer3).V();
                }
                return unit;
            case 3:
                y.a2_2 columnScope4 = (y.a2_2) obj;
                b1.p_2 composer4 = (b1.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                z = (intValue4 & 17) != 16;
                if (((b1.s_2) composer4).S(intValue4 & 1, z)) {
                    b8_2.b(v2.e_2.a(R.string.open_settings, composer4), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    ((b1.s_2) composer4).V();
                }
                return unit;
            case 4:
                y.a2_2 columnScope5 = (y.a2_2) obj;
                b1.p_2 composer5 = (b1.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                z = (intValue5 & 17) != 16;
                if (((b1.s_2) composer5).S(intValue5 & 1, z)) {
                    // Same call shape as the resource-based cases, but the English and Chinese
                    // literals go through UtilsKt.pickByLanguage.
                    b8_2.b(UtilsKt.pickByLanguage("Cancel", "取消"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    ((b1.s_2) composer5).V();
                }
                return unit;
            case 5:
                y.a2_2 columnScope6 = (y.a2_2) obj;
                b1.p_2 composer6 = (b1.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                z = (intValue6 & 17) != 16;
                if (((b1.s_2) composer6).S(intValue6 & 1, z)) {
                    // Identical to case 3. Both instances emit the same resource text.
                    b8_2.b(v2.e_2.a(R.string.open_settings, composer6), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    ((b1.s_2) composer6).V();
                }
                return unit;
            case 6:
                y.a2_2 columnScope7 = (y.a2_2) obj;
                b1.p_2 composer7 = (b1.p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                z = (intValue7 & 17) != 16;
                if (((b1.s_2) composer7).S(intValue7 & 1, z)) {
                    // Identical to case 1 and case 7, with the same resource and the same trailing
                    // ints.
                    b8_2.b(v2.e_2.a(R.string.cancel, composer7), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    ((b1.s_2) composer7).V();
                }
                return unit;
            case 7:
                y.a2_2 columnScope8 = (y.a2_2) obj;
                b1.p_2 composer8 = (b1.p_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                z = (intValue8 & 17) != 16;
                if (((b1.s_2) composer8).S(intValue8 & 1, z)) {
                    b8_2.b(v2.e_2.a(R.string.cancel, composer8), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    ((b1.s_2) composer8).V();
                }
                return unit;
            case 8:
                y.a2_2 columnScope9 = (y.a2_2) obj;
                b1.p_2 composer9 = (b1.p_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                z = (intValue9 & 17) != 16;
                if (((b1.s_2) composer9).S(intValue9 & 1, z)) {
                    // Same shape as case 1, with only the resource identifier changed.
                    b8_2.b(v2.e_2.a(R.string.reset_advanced_settings_to_defaults, composer9), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    ((b1.s_2) composer9).V();
                }
                return unit;
            case 9:
                y.a2_2 columnScope10 = (y.a2_2) obj;
                b1.p_2 composer10 = (b1.p_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                z = (intValue10 & 17) != 16;
                if (((b1.s_2) composer10).S(intValue10 & 1, z)) {
                    // This call fills the fifth argument with e3.n_2.x and the fifteenth with a
                    // field of x0.n2_2.b(composer10). The trailing ints change to 1572864 and
                    // 131006 to match.
                    b8_2.b(UtilsKt.pickByLanguage("Refer Now!", "立即邀请！"), null, 0L, 0L, e3.n_2.x, null, 0L, null, null, 0L, 0, false, 0, 0, x0.n2_2.b(composer10).i, composer10, 1572864, 0, 131006);
                } else {
                    ((b1.s_2) composer10).V();
                }
                return unit;
            case 10:
                n2.a1_2 measureScope = (n2.a1_2) obj;
                n2.x0_2 measurable = (n2.x0_2) obj2;
                m3.b_2 constraints = (m3.b_2) obj3;
                List gradientSvip = HomeComponents.GradientSvip;
                // The child is measured with constraints rebuilt from constraints.a through
                // m3.b_2.a, and its t field is then used as the child's height in the offset
                // arithmetic below.
                n2.t1_2 placeable = measurable.G(m3.b_2.a(constraints.a, 0, 0, 0, 0, 10));
                long j = constraints.a;
                int maxHeight = m3.b_2.g(j);
                // Center on the anchor offset, but keep clear of the bottom margin
                int px = (measureScope.w0(HomeComponents.AnchorOffset) + maxHeight / 2) - (placeable.t / 2);
                // Limit with the same numbers and a 16 px edge margin: 800 - 200 - 16 = 584.
                int px2 = (maxHeight - placeable.t) - measureScope.w0(HomeComponents.EdgeMargin);
                // Takes the smaller value, so with an anchor of 300 px the first value 600 is
                // replaced by 584. A child taller than maxHeight makes both values negative.
                px = px > px2 ? px2 : px;
                int maxWidth = m3.b_2.h(j);
                // The layout takes the full width and height from the incoming constraints. The
                // offset px reaches placement only through the b1.x2_2 object built with the
                // placeable and constraints.
                return measureScope.y(maxWidth, maxHeight, gf.l0_2.b(), new b1.x2_2(placeable, constraints, px));
            // Cases 11, 12, 13, 18 to 23 and 27 receive an a0.d_2 item scope as the first
            // argument, which none of them reads.
            case 11:
                a0.d_2 lazyItem = (a0.d_2) obj;
                b1.p_2 composer11 = (b1.p_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                z = (intValue11 & 17) != 16;
                if (((b1.s_2) composer11).S(intValue11 & 1, z)) {
                    b1.s_2 composerImpl = (b1.s_2) composer11;
                    // Modifier built from companion with the values 1.0F and 24, then applied to
                    // the node through the last y4_2.c call.
                    p1.l_2 modifier = y.n1_2.e(y.d2_2.d(companion, 1.0F), 24);
                    n2.y0_2 measurePolicy = y.i.d(p1.c_2.a_2.e, false);
                    // Hash taken from the composer's T field and handed to y4_2.a together with
                    // the other node properties.
                    int compoundKeyHash = Long.hashCode(composerImpl.T);
                    b1.o2_2 localMap = composerImpl.l();
                    p1.l_2 materializedModifier = p1.k_2.c(composerImpl, modifier);
                    vf.a_2 factory = p2.f_2.a_2.b_4;
                    // Emit the layout node that wraps the progress indicator
                    composerImpl.d0();
                    // Takes one of two paths depending on S: when S is set, the factory is passed
                    // to k, and otherwise n0 is called. Both paths then run the same five y4_2
                    // calls.
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.n0();
                    }
                    // Sets the measure policy, the local map, the hash, the h entry and the
                    // modifier in this order, each paired with its own key from p2.f_2.a_2.
                    y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                    y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                    y4_2.a(composerImpl, compoundKeyHash, p2.f_2.a_2.g);
                    y4_2.b(composerImpl, p2.f_2.a_2.h);
                    y4_2.c(composerImpl, materializedModifier, p2.f_2.a_2.d_4);
                    // Emitted inside the node with NavigationScreens.ColorOrange as its second
                    // argument and 48 and 61 as trailing ints.
                    d6_2.a(null, NavigationScreens.ColorOrange, 0.0F, 0L, 0, 0.0F, composerImpl, 48, 61);
                    composerImpl.p(true);
                } else {
                    ((b1.s_2) composer11).V();
                }
                return unit;
            case 12:
                a0.d_2 lazyItem2 = (a0.d_2) obj;
                b1.p_2 composer12 = (b1.p_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                z = (intValue12 & 17) != 16;
                if (((b1.s_2) composer12).S(intValue12 & 1, z)) {
                    // Cases 12 and 13 are identical: SearchBar followed by y.f2_2.a with companion
                    // and 4.
                    NavigationScreens.SearchBar(0, composer12);
                    y.f2_2.a(composer12, y.d2_2.f(companion, 4));
                } else {
                    ((b1.s_2) composer12).V();
                }
                return unit;
            case 13:
                a0.d_2 lazyItem3 = (a0.d_2) obj;
                b1.p_2 composer13 = (b1.p_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                z = (intValue13 & 17) != 16;
                if (((b1.s_2) composer13).S(intValue13 & 1, z)) {
                    NavigationScreens.SearchBar(0, composer13);
                    y.f2_2.a(composer13, y.d2_2.f(companion, 4));
                } else {
                    ((b1.s_2) composer13).V();
                }
                return unit;
            case 14:
                y.a2_2 columnScope11 = (y.a2_2) obj;
                b1.p_2 composer14 = (b1.p_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                z = (intValue14 & 17) != 16;
                if (((b1.s_2) composer14).S(intValue14 & 1, z)) {
                    // Cases 14, 16 and 17 share one shape and differ only in the literal pair and
                    // the e3.n_2 value, either y or w, passed as the fifth argument.
                    b8_2.b(UtilsKt.pickByLanguage("Add", "添加"), null, 0L, 0L, e3.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 1572864, 0, 262078);
                } else {
                    ((b1.s_2) composer14).V();
                }
                return unit;
            case 15:
                y.a2_2 columnScope12 = (y.a2_2) obj;
                b1.p_2 composer15 = (b1.p_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                z = (intValue15 & 17) != 16;
                if (((b1.s_2) composer15).S(intValue15 & 1, z)) {
                    // Unlike case 14, this call also fills the fourth argument with m3.w_2.d(16),
                    // and the trailing ints become 1597440 and 262062 to match.
                    b8_2.b(UtilsKt.pickByLanguage("Ok", "确定"), null, 0L, m3.w_2.d(16), e3.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 1597440, 0, 262062);
                } else {
                    ((b1.s_2) composer15).V();
                }
                return unit;
            case 16:
                y.a2_2 columnScope13 = (y.a2_2) obj;
                b1.p_2 composer16 = (b1.p_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                z = (intValue16 & 17) != 16;
                if (((b1.s_2) composer16).S(intValue16 & 1, z)) {
                    b8_2.b(UtilsKt.pickByLanguage("Dismiss", "关闭"), null, 0L, 0L, e3.n_2.w, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 1572864, 0, 262078);
                } else {
                    ((b1.s_2) composer16).V();
                }
                return unit;
            case 17:
                y.a2_2 columnScope14 = (y.a2_2) obj;
                b1.p_2 composer17 = (b1.p_2) obj2;
                int intValue17 = ((Number) obj3).intValue();
                z = (intValue17 & 17) != 16;
                if (((b1.s_2) composer17).S(intValue17 & 1, z)) {
                    b8_2.b(UtilsKt.pickByLanguage("Retry", "重试"), null, 0L, 0L, e3.n_2.y, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 1572864, 0, 262078);
                } else {
                    ((b1.s_2) composer17).V();
                }
                return unit;
            case 18:
                a0.d_2 lazyItem4 = (a0.d_2) obj;
                b1.p_2 composer18 = (b1.p_2) obj2;
                int intValue18 = ((Number) obj3).intValue();
                z = (intValue18 & 17) != 16;
                if (((b1.s_2) composer18).S(intValue18 & 1, z)) {
                    // Cases 18 to 22 each pass a fixed literal pair to HeaderText, and cases 19
                    // and 20 show the same text.
                    VoucherComposables2.HeaderText(UtilsKt.pickByLanguage("Available Vouchers", "可使用优惠券"), composer18, 0);
                } else {
                    ((b1.s_2) composer18).V();
                }
                return unit;
            case 19:
                a0.d_2 lazyItem5 = (a0.d_2) obj;
                b1.p_2 composer19 = (b1.p_2) obj2;
                int intValue19 = ((Number) obj3).intValue();
                z = (intValue19 & 17) != 16;
                if (((b1.s_2) composer19).S(intValue19 & 1, z)) {
                    VoucherComposables2.HeaderText(UtilsKt.pickByLanguage("New Vouchers", "新的优惠券"), composer19, 0);
                } else {
                    ((b1.s_2) composer19).V();
                }
                return unit;
            case 20:
                a0.d_2 lazyItem6 = (a0.d_2) obj;
                b1.p_2 composer20 = (b1.p_2) obj2;
                int intValue20 = ((Number) obj3).intValue();
                z = (intValue20 & 17) != 16;
                if (((b1.s_2) composer20).S(intValue20 & 1, z)) {
                    VoucherComposables2.HeaderText(UtilsKt.pickByLanguage("New Vouchers", "新的优惠券"), composer20, 0);
                } else {
                    ((b1.s_2) composer20).V();
                }
                return unit;
            case 21:
                a0.d_2 lazyItem7 = (a0.d_2) obj;
                b1.p_2 composer21 = (b1.p_2) obj2;
                int intValue21 = ((Number) obj3).intValue();
                z = (intValue21 & 17) != 16;
                if (((b1.s_2) composer21).S(intValue21 & 1, z)) {
                    VoucherComposables2.HeaderText(UtilsKt.pickByLanguage("Your Vouchers", "我的优惠券"), composer21, 0);
                } else {
                    ((b1.s_2) composer21).V();
                }
                return unit;
            case 22:
                a0.d_2 lazyItem8 = (a0.d_2) obj;
                b1.p_2 composer22 = (b1.p_2) obj2;
                int intValue22 = ((Number) obj3).intValue();
                z = (intValue22 & 17) != 16;
                if (((b1.s_2) composer22).S(intValue22 & 1, z)) {
                    VoucherComposables2.HeaderText(UtilsKt.pickByLanguage("Used Vouchers", "已使用优惠券"), composer22, 0);
                } else {
                    ((b1.s_2) composer22).V();
                }
                return unit;
            case 23:
                a0.d_2 lazyItem9 = (a0.d_2) obj;
                b1.p_2 composer23 = (b1.p_2) obj2;
                int intValue23 = ((Number) obj3).intValue();
                z = (intValue23 & 17) != 16;
                if (((b1.s_2) composer23).S(intValue23 & 1, z)) {
                    // Emits only y.f2_2.a with companion and 16, with no text.
                    y.f2_2.a(composer23, y.d2_2.f(companion, 16));
                } else {
                    ((b1.s_2) composer23).V();
                }
                return unit;
            case 24:
                t.c_2 scope = (t.c_2) obj;
                b1.p_2 composer24 = (b1.p_2) obj2;
                int intValue24 = ((Number) obj3).intValue();
                // Flags are added only when neither bit 1 nor bit 2 is already set. When f(scope)
                // is true, 4 is ORed in, and otherwise 2. For example, 0 becomes 4 when f returns
                // true and 2 when it returns false.
                if ((intValue24 & 6) == 0) {
                    if (!((b1.s_2) composer24).f(scope)) {
                        i = 2;
                    }
                    intValue24 |= i;
                }
                // Masking with 19 keeps bits 0, 1 and 4. Flags 2 give 2, so z becomes true, while
                // flags 18 give 18, so z stays false from its initial value.
                if ((intValue24 & 19) != 18) {
                    z = true;
                }
                if (((b1.s_2) composer24).S(intValue24 & 1, z)) {
                    // The modifier chain starts from companion and uses t.g_2.l and t.g_2.k.
                    // Before going to y.i.a, it is combined with the scope's c field and w1.d1_2.a
                    // through s.b0_2.b.
                    y.i.a(s.b0_2.b(y.d2_2.f(y.d2_2.d(y.n1_2.g(companion, 0.0F, t.g_2.l, 1), 1.0F), t.g_2.k), scope.c, w1.d1_2.a), composer24, 0);
                } else {
                    ((b1.s_2) composer24).V();
                }
                return unit;
            case 25:
                y.a2_2 columnScope15 = (y.a2_2) obj;
                b1.p_2 composer25 = (b1.p_2) obj2;
                int intValue25 = ((Number) obj3).intValue();
                z = (intValue25 & 17) != 16;
                if (((b1.s_2) composer25).S(intValue25 & 1, z)) {
                    int zero = WidgetIcons.zero;
                    // Cases 25 and 26 share this body: an icon state built from IconStyle.ChatFill
                    // and 20, a y.f2_2.a call with companion and 6, then translated text.
                    WidgetIconState iconState = new WidgetIconState(IconStyle.ChatFill, 20);
                    long color = w1.e0_2.c;
                    // The same colour value w1.e0_2.c goes to both the icon and the text below, so
                    // changing it here changes both.
                    WidgetIcons.WidgetIcon(iconState, color, null, composer25, 48);
                    y.f2_2.a(composer25, y.d2_2.p(companion, 6));
                    // The translation source is read from the composer with
                    // j(LocalStrings.LocalStringResources) and cast to String. The key passed
                    // beside it decides which text appears.
                    b8_2.b(LocalStrings.translate((String) ((b1.s_2) composer25).j(LocalStrings.LocalStringResources), "tips.contactUs"), null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 384, 0, 262138);
                } else {
                    ((b1.s_2) composer25).V();
                }
                return unit;
            case 26:
                y.a2_2 columnScope16 = (y.a2_2) obj;
                b1.p_2 composer26 = (b1.p_2) obj2;
                int intValue26 = ((Number) obj3).intValue();
                z = (intValue26 & 17) != 16;
                if (((b1.s_2) composer26).S(intValue26 & 1, z)) {
                    int zero = WidgetIcons.zero;
                    WidgetIconState iconState = new WidgetIconState(IconStyle.ChatFill, 20);
                    long color = w1.e0_2.c;
                    WidgetIcons.WidgetIcon(iconState, color, null, composer26, 48);
                    y.f2_2.a(composer26, y.d2_2.p(companion, 6));
                    // Differs from case 25 only in the translation key.
                    b8_2.b(LocalStrings.translate((String) ((b1.s_2) composer26).j(LocalStrings.LocalStringResources), "btn.enterChat"), null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 384, 0, 262138);
                } else {
                    ((b1.s_2) composer26).V();
                }
                return unit;
            case 27:
                a0.d_2 lazyItem10 = (a0.d_2) obj;
                b1.p_2 composer27 = (b1.p_2) obj2;
                int intValue27 = ((Number) obj3).intValue();
                z = (intValue27 & 17) != 16;
                if (((b1.s_2) composer27).S(intValue27 & 1, z)) {
                    // Emits ChatPreview with 0, and the item scope is not read.
                    ChatComposables2.ChatPreview(0, composer27);
                } else {
                    ((b1.s_2) composer27).V();
                }
                return unit;
            case 28:
                // The only branch whose arguments are all strings. Passing any other type throws
                // ClassCastException here.
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                v4_2 contentColorLocal = ChatComposables2.ContentColorLocal;
                // The three strings are forwarded unchanged in their original order, and the
                // method then returns unit.
                f3.a0_2.w(str, str2, str3);
                return unit;
            default:
                n2.a1_2 measureScope2 = (n2.a1_2) obj;
                n2.x0_2 measurable2 = (n2.x0_2) obj2;
                m3.b_2 constraints2 = (m3.b_2) obj3;
                // The padding is converted to pixels through w0 once and reused for the constraint
                // change, the width and the placement.
                int padding = measureScope2.w0(y0.c_2.a);
                long j2 = constraints2.a;
                // Padding on both sides is taken off the measured width
                int horizontalPadding = padding * 2;
                // The constraints from constraints2.a are adjusted by the doubled padding through
                // m3.c_2.i before the child is measured.
                n2.t1_2 placeable2 = measurable2.G(m3.c_2.i(j2, horizontalPadding, 0));
                int height = placeable2.t;
                // For example, with 8 px of padding, horizontalPadding is 16, so a child with s of
                // 216 yields a width of 200. The height is the child's t, unchanged.
                int width = placeable2.s - horizontalPadding;
                // The padding, the value 1 and the placeable go into y0.b_2, which is handed to y
                // along with the computed width and height.
                return measureScope2.y(width, height, gf.l0_2.b(), new y0.b_2(padding, 1, placeable2));
        }
    }
}
