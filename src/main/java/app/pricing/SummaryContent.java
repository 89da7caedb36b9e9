/*
 * Replays a view model and six callbacks into PricingComposables.PricingScreen whenever it is
 * invoked, and returns Unit. The int argument is always z2_2.a(1), whatever was given at
 * construction.
 */
package app.pricing;

import app.flow.z2_2;

import com.galsalin.ui.pricing.PricingComposables;
import com.galsalin.ui.pricing.PricingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SummaryContent implements Function2 {
    public final PricingViewModel viewModel;
    public final Function0 onDismissCall;
    public final Function1 onApplyCall;
    public final Function0 onPayCall;
    public final Function0 onRetryCall;
    public final Function0 onDiscountStateChanged;
    public final Function0 open;

    /**
     * Parameters map by position: function0 to onDismissCall, function1 to onApplyCall, function02
     * to onPayCall, function03 to onRetryCall, function04 to onDiscountStateChanged and function05
     * to open.
     */
    public SummaryContent(PricingViewModel pricingViewModel, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.viewModel = pricingViewModel;
        this.onDismissCall = function0;
        this.onApplyCall = function1;
        this.onPayCall = function02;
        this.onRetryCall = function03;
        this.onDiscountStateChanged = function04;
        this.open = function05;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        PricingViewModel pricingViewModel = this.viewModel;
        Function0 function0 = this.onDiscountStateChanged;
        Function1 function1 = this.onApplyCall;
        Function0 function02 = this.onPayCall;
        Function0 function03 = this.onRetryCall;
        Function0 function04 = this.open;
        int updateChangedFlags = z2_2.a(1);
        // PricingScreen receives onPayCall before onRetryCall and onDiscountStateChanged before
        // open, which matches the field order. The locals above are only renamings of those
        // fields.
        PricingComposables.PricingScreen(pricingViewModel, this.onDismissCall, function1, function02, function03, function0, function04, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
