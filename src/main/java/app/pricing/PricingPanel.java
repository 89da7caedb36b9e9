/*
 * Draws the pricing column. Either an active plan card with a callback or a localized heading
 * appears at the top. Below it comes either a box drawn in accentColor or one ProductCard per
 * product, then a privileges heading and PrivilegeList separated by spacers. Callbacks are reused
 * across passes: a new PricingActions or PricingClickAction is built only when h reports a change
 * or P returns the b1.p_2.a_2.a marker, and k0 then stores it.
 */
package app.pricing;

import app.ui2.VoucherText;

import app.flow.o2_2;
import app.flow.u1_2;
import app.flow.u4_2;
import app.flow.v3_2;
import app.flow.y4_2;

import com.galsalin.domain.model.Product;
import com.galsalin.ui.pricing.PricingComposables;
import com.galsalin.ui.pricing.PricingViewModel;

import java.util.List;

import s.h3_2;

import app.draw.b8_2;
import app.draw.d6_2;

import y.d2_2;
import y.f2_2;
import y.n1_2;

public final class PricingPanel implements vf.q_2 {
    /**
     * When non-null, the active plan card is shown instead of the heading.
     */
    public final Long selectedPlanId;
    public final PricingViewModel viewModel;
    public final List products;
    public final u1_2 ownedState;
    public final u1_2 ownedList;
    /**
     * Passed unchanged to every ProductCard.
     */
    public final Integer selectedId;
    public final u1_2 quantityState;
    public final u4_2 selectedIdState;
    public final u1_2 countState;

    public PricingPanel(Long planId, PricingViewModel vm, List products, u1_2 ownedState, u1_2 ownedList, Integer productId, u1_2 quantityState, u1_2 selectedIdState, u1_2 countState) {
        this.selectedPlanId = planId;
        this.viewModel = vm;
        this.products = products;
        this.ownedState = ownedState;
        this.ownedList = ownedList;
        this.selectedId = productId;
        this.quantityState = quantityState;
        this.selectedIdState = selectedIdState;
        this.countState = countState;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        y.m mVar = (y.m) obj;
        b1.p_2 p0 = (b1.p_2) obj2;
        int changedFlags = (Integer) obj3;
        List LocalPrivilege = PricingComposables.privilegeItems;
        mVar.getClass();
        boolean shouldCompose = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        b1.s_2 composerImpl = (b1.s_2) p0;
        // When S returns false, the whole body is skipped and only V is called.
        if (composerImpl.S(forceFlag, shouldCompose)) {
            p1.l_2 modifier$iv = h3_2.c(d2_2.c, h3_2.b(composerImpl), true, true);
            // The same 16 is used for the column's padding call, the heading's padding call and
            // the spacer after the products.
            float p0_4 = 16;
            p1.l_2 it = n1_2.g(modifier$iv, p0_4, 0.0F, 2);
            y.v_2 columnMeasurePolicy = y.t_2.a(y.c_2.c, p1.c_2.a_2.m, composerImpl, 0);
            int key1 = Long.hashCode(composerImpl.T);
            o2_2 compositionLocalScope = composerImpl.l();
            p1.l_2 materialized = p1.k_2.c(composerImpl, it);
            p2.f_2.q.getClass();
            vf.a_2 peekResult = p2.f_2.a_2.b_4;
            composerImpl.d0();
            // Both the column and the box below branch on composerImpl.S: either k gets the
            // peekResult factory or n0 is called.
            if (composerImpl.S) {
                composerImpl.k(peekResult);
            } else {
                composerImpl.n0();
            }
            // These setters are fetched once and reused in the same order for the box in the
            // empty-owned branch.
            vf.p_2 setMeasurePolicy = p2.f_2.a_2.f_4;
            y4_2.c(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            vf.p_2 setLocalScope = p2.f_2.a_2.e_4;
            y4_2.c(composerImpl, compositionLocalScope, setLocalScope);
            Integer keyHash = key1;
            vf.p_2 setKeyHash = p2.f_2.a_2.g;
            y4_2.a(composerImpl, keyHash, setKeyHash);
            vf.l_2 applyHook = p2.f_2.a_2.h;
            y4_2.b(composerImpl, applyHook);
            vf.p_2 setModifier = p2.f_2.a_2.d_4;
            y4_2.c(composerImpl, materialized, setModifier);
            p1.l_2.a_2 modifierCompanion = p1.l_2.a_2.b;
            f2_2.a(composerImpl, d2_2.f(modifierCompanion, 8));
            Long l = this.selectedPlanId;
            PricingViewModel upgrade2 = this.viewModel;
            Object empty = b1.p_2.a_2.a;
            // A non-null selectedPlanId shows ActivePlanCard and a 14 spacer. Null shows the
            // heading instead, so exactly one of the two appears.
            if (l != null) {
                composerImpl.a0(-1220709289);
                long it2 = l.longValue();
                boolean viewModelChanged = composerImpl.h(upgrade2);
                Object value$iv = composerImpl.P();
                // An existing PricingActions of kind 3 is passed again unless h reports the view
                // model changed or P returned the marker.
                if (viewModelChanged || value$iv == empty) {
                    value$iv = new PricingActions(upgrade2, 3);
                    composerImpl.k0(value$iv);
                }
                PricingComposables.ActivePlanCard(it2, (vf.a_2) value$iv, composerImpl, 0);
                f2_2.a(composerImpl, d2_2.f(modifierCompanion, 14));
                // Every branch here pairs its a0 call with a p(false) at the end; an edit to a
                // branch must keep that pairing.
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1220500504);
                String title = VoucherText.pickByLanguage("Get the Best VPN Plan!", "立即购买最佳 VPN 套餐！");
                long fontSize = m3.w_2.d(22);
                e3.n_2 step2 = e3.n_2.y;
                long titleColor = PricingComposables.titleColor;
                b8_2.b(title, n1_2.i(modifierCompanion, 0.0F, 0.0F, 0.0F, p0_4, 7), titleColor, fontSize, step2, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597872, 0, 262056);
                composerImpl.p(false);
            }
            // The box replaces the products only while ownedState is true and ownedList is empty.
            // For example, ownedState true with two owned entries still shows the product cards.
            if (((Boolean) this.ownedState.getValue()).booleanValue() && ((List) this.ownedList.getValue()).isEmpty()) {
                composerImpl.a0(-1220134580);
                p1.l_2 boxModifier = n1_2.g(d2_2.d(modifierCompanion, 1.0F), 0.0F, 32, 1);
                n2.y0_2 boxMeasurePolicy = y.i.d(p1.c_2.a_2.e, false);
                int key12 = Long.hashCode(composerImpl.T);
                o2_2 compositionLocalScope2 = composerImpl.l();
                p1.l_2 materialized2 = p1.k_2.c(composerImpl, boxModifier);
                composerImpl.d0();
                if (composerImpl.S) {
                    composerImpl.k(peekResult);
                } else {
                    composerImpl.n0();
                }
                y4_2.c(composerImpl, boxMeasurePolicy, setMeasurePolicy);
                y4_2.c(composerImpl, compositionLocalScope2, setLocalScope);
                pd.d_2.t(key12, composerImpl, setKeyHash, composerImpl, applyHook);
                y4_2.c(composerImpl, materialized2, setModifier);
                d6_2.a(null, PricingComposables.accentColor, 3, 0L, 0, 0.0F, composerImpl, 432, 57);
                // The box node ends with p(true) before its branch's p(false).
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1219904405);
                for (Product it4 : (List<Product>) this.products) {
                    Integer num = it4.getId();
                    // quantityState is read once per product, so every card in one pass gets the
                    // same quantity in its group key alongside its own id.
                    Integer quantity = ((Number) this.quantityState.getValue()).intValue();
                    v3_2 sourceTable$iv = composerImpl.G;
                    int i6 = sourceTable$iv.g;
                    // Reuse the group key stored in the slot table when it matches, otherwise create one
                    Object it5 = b1.w_2.d(i6 < sourceTable$iv.h ? sourceTable$iv.p(sourceTable$iv.b, i6) : null, num, quantity);
                    if (it5 == null) {
                        it5 = new b1.f1_2(num, quantity);
                    }
                    // Each product is drawn between this W call and the p(false) below, so the 10
                    // spacer after each card sits outside that keyed part.
                    composerImpl.W(it5, -1525322337, 0, null);
                    int id = it4.getId();
                    Integer selectedValue = (Integer) this.selectedIdState.getValue();
                    // A card is selected only when selectedIdState holds a non-null value equal to
                    // its id, so a null selection marks no card.
                    boolean selected = selectedValue != null && id == selectedValue.intValue();
                    long discount = ((Number) this.countState.getValue()).longValue();
                    // The non-short-circuit | calls h for both the view model and the product on
                    // every pass, where || would skip the product check once the first reported a
                    // change.
                    boolean anyChangedResult$iv = composerImpl.h(upgrade2) | composerImpl.h(it4);
                    Object value$iv2 = composerImpl.P();
                    if (anyChangedResult$iv || value$iv2 == empty) {
                        // Kind 2 reaches PricingClickAction's default branch, which stores this
                        // product's id as the selection and calls autoSelectVoucher.
                        value$iv2 = new PricingClickAction(upgrade2, it4, 2);
                        composerImpl.k0(value$iv2);
                    }
                    PricingComposables.ProductCard(it4, selected, this.selectedId, discount, (vf.a_2) value$iv2, composerImpl, 0);
                    composerImpl.p(false);
                    f2_2.a(composerImpl, d2_2.f(modifierCompanion, 10));
                }
                composerImpl.p(false);
            }
            f2_2.a(composerImpl, d2_2.f(modifierCompanion, p0_4));
            String privilegesTitle = VoucherText.pickByLanguage("VIP Member Privileges", "VIP 会员特权");
            long fontSize$iv = m3.w_2.d(16);
            e3.n_2 step3 = e3.n_2.x;
            b8_2.b(privilegesTitle, null, PricingComposables.titleColor, fontSize$iv, step3, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597824, 0, 262058);
            f2_2.a(composerImpl, d2_2.f(modifierCompanion, 12));
            PricingComposables.PrivilegeList(0, composerImpl);
            f2_2.a(composerImpl, d2_2.f(modifierCompanion, 20));
            // p(true) ends the column node begun before the branches.
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return ff.i0_2.a;
    }
}
