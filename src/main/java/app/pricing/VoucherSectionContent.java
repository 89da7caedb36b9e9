/*
 * Fills a section with one of three bodies, chosen by the expanded state and the loading flag.
 * With expanded true and loading false, node setup is followed by a d6_2.a call in unclaimedColor.
 * With loading true, whatever expanded holds, a0.c_2.a is called with a remembered
 * PlanListContent. With both false, a no-vouchers message is shown. PlanListContent is built from
 * the selection, the three ArrayLists, the view model, the selected and applied id states, both
 * callbacks and paddingDp.
 */
package app.pricing;

import app.ui2.VoucherText;

import app.flow.o2_2;
import app.flow.u1_2;
import app.flow.u4_2;
import app.flow.y4_2;

import com.galsalin.ui.pricing.PricingViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.draw.b8_2;
import app.draw.d6_2;

import y.d2_2;

public final class VoucherSectionContent implements Function3 {
    public final ArrayList extraItems;
    public final ArrayList items;
    public final long paddingDp;
    public final PricingViewModel viewModel;
    public final u4_2 expanded;
    public final boolean loading;
    public final Function0 onClose;
    public final Function1 onApply;
    public final u4_2 appliedId;
    public final ArrayList vouchers;
    public final u4_2 selectedId;
    public final PricingState selection;

    /**
     * Constructor order differs from field order: z is loading, arrayList is vouchers, the first
     * u1_2 is selectedId and the second appliedId. arrayList2 is items, arrayList3 is extraItems,
     * the third u1_2 is expanded and j is paddingDp.
     */
    public VoucherSectionContent(boolean z, PricingState pricingState, ArrayList arrayList, u1_2 mutableState2, PricingViewModel pricingViewModel, u1_2 mutableState22, Function1 function1, ArrayList arrayList2, Function0 function0, ArrayList arrayList3, u1_2 mutableState23, long j) {
        this.loading = z;
        this.selection = pricingState;
        this.vouchers = arrayList;
        this.selectedId = mutableState2;
        this.viewModel = pricingViewModel;
        this.appliedId = mutableState22;
        this.onApply = function1;
        this.items = arrayList2;
        this.onClose = function0;
        this.extraItems = arrayList3;
        this.expanded = mutableState23;
        this.paddingDp = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        y.m layoutScope = (y.m) obj;
        b1.p_2 composer = (b1.p_2) obj2;
        int intValue = (Integer) obj3;
        int i = VoucherComposables2.NONE;
        layoutScope.getClass();
        boolean z = true;
        // A flag word whose bits 0 and 4 read 16 makes z false, while 17 or 1 leave it true. The
        // body runs only when S returns true; otherwise V is called.
        if ((intValue & 17) == 16) {
            z = false;
        }
        int i2 = intValue & 1;
        b1.s_2 composerImpl = (b1.s_2) composer;
        if (composerImpl.S(i2, z)) {
            // Unboxing throws NullPointerException if expanded holds null instead of a Boolean.
            boolean booleanValue = (Boolean) this.expanded.getValue();
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            boolean loading = this.loading;
            p1.e_2 alignment2 = p1.c_2.a_2.e;
            // For expanded=true and loading=false, this branch runs. For expanded=true and
            // loading=true, control falls to the PlanListContent branch. For expanded=false and
            // loading=false, it reaches the message.
            if (booleanValue && !loading) {
                composerImpl.a0(1148194403);
                p1.l_2 weight = d2_2.d(modifierCompanion, 1.0F).e(d2_2.c);
                n2.y0_2 measurePolicy = y.i.d(alignment2, false);
                int hashCode = Long.hashCode(composerImpl.T);
                o2_2 localMap = composerImpl.l();
                p1.l_2 materialized = p1.k_2.c(composerImpl, weight);
                p2.f_2.q.getClass();
                Function0 nodeConstructor = p2.f_2.a_2.b_4;
                // k runs only when the S field is true, and n0 otherwise. After the y4_2 calls and
                // d6_2.a, p(true) comes before p(false), mirroring a0 then d0 at the start.
                composerImpl.d0();
                if (composerImpl.S) {
                    composerImpl.k(nodeConstructor);
                } else {
                    composerImpl.n0();
                }
                y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                y4_2.b(composerImpl, p2.f_2.a_2.h);
                y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                d6_2.a(null, VoucherComposables2.unclaimedColor, 0.0F, 0L, 0, 0.0F, composerImpl, 48, 61);
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                PricingState pricingState = this.selection;
                if (loading) {
                    composerImpl.a0(1148225725);
                    y.a0_2 modifier2 = d2_2.c;
                    y.c_2.i spacedBy = y.c_2.g(12);
                    // Each input is folded in with a non-short-circuit |, so every d, h and f call
                    // runs on each pass even after an earlier one returned true. The selection is
                    // compared through its ordinal.
                    boolean changed = composerImpl.d(pricingState.ordinal());
                    ArrayList arrayList4 = this.vouchers;
                    boolean changed2 = changed | composerImpl.h(arrayList4);
                    u4_2 booleanState = this.selectedId;
                    boolean changed3 = changed2 | composerImpl.f(booleanState);
                    PricingViewModel pricingViewModel = this.viewModel;
                    boolean changed4 = changed3 | composerImpl.h(pricingViewModel);
                    u4_2 booleanState2 = this.appliedId;
                    boolean changed5 = changed4 | composerImpl.f(booleanState2);
                    Function1 function1 = this.onApply;
                    boolean changed6 = changed5 | composerImpl.f(function1);
                    ArrayList arrayList = this.items;
                    boolean changed7 = changed6 | composerImpl.h(arrayList);
                    Function0 function0 = this.onClose;
                    boolean changed8 = changed7 | composerImpl.f(function0);
                    ArrayList arrayList3 = this.extraItems;
                    boolean changed9 = changed8 | composerImpl.h(arrayList3);
                    // Rebuild the list content only when one of its inputs changed.
                    Object rememberedValue = composerImpl.P();
                    if (changed9 || rememberedValue == b1.p_2.a_2.a) {
                        // PlanListContent takes the lists in the order vouchers, items,
                        // extraItems, then the view model and paddingDp. onApply comes before the
                        // states selectedId and appliedId, and onClose comes last.
                        rememberedValue = new PlanListContent(pricingState, arrayList4, arrayList, arrayList3, pricingViewModel, this.paddingDp, function1, booleanState, booleanState2, function0);
                        composerImpl.k0(rememberedValue);
                    }
                    // a0.c_2.a receives the d2_2.c modifier, the y.c_2.g(12) spacing and the
                    // remembered PlanListContent cast to Function1.
                    a0.c_2.a(24582, 494, null, composerImpl, null, modifier2, null, null, (Function1) rememberedValue, spacedBy, null, false);
                    composerImpl.p(false);
                } else {
                    composerImpl.a0(1148201914);
                    p1.l_2 weight2 = d2_2.d(modifierCompanion, 1.0F).e(d2_2.c);
                    n2.y0_2 measurePolicy = y.i.d(alignment2, false);
                    int hashCode = Long.hashCode(composerImpl.T);
                    o2_2 localMap = composerImpl.l();
                    p1.l_2 materialized = p1.k_2.c(composerImpl, weight2);
                    p2.f_2.q.getClass();
                    Function0 nodeConstructor = p2.f_2.a_2.b_4;
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor);
                    } else {
                        composerImpl.n0();
                    }
                    y4_2.c(composerImpl, measurePolicy, p2.f_2.a_2.f_4);
                    y4_2.c(composerImpl, localMap, p2.f_2.a_2.e_4);
                    y4_2.a(composerImpl, hashCode, p2.f_2.a_2.g);
                    y4_2.b(composerImpl, p2.f_2.a_2.h);
                    y4_2.c(composerImpl, materialized, p2.f_2.a_2.d_4);
                    // Only SELECT_FOR_CHECKOUT gets the checkout wording; every other PricingState
                    // shows the plain text, each in the language pickByLanguage returns.
                    final String pickByLanguage = pricingState == PricingState.SELECT_FOR_CHECKOUT ? VoucherText.pickByLanguage("No vouchers available for checkout.", "当前没有可用于结账的优惠券。") : VoucherText.pickByLanguage("No vouchers available", "暂无可用优惠券");
                    long dp = m3.w_2.d(15);
                    // The message is passed to b8_2.b with secondaryTextColor and m3.w_2.d(15),
                    // the same size call the payment label uses.
                    b8_2.b(pickByLanguage, null, VoucherComposables2.secondaryTextColor, dp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24960, 0, 262122);
                    composerImpl.p(true);
                    composerImpl.p(false);
                }
            }
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
