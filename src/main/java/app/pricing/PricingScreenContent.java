/*
 * Holds a view model, a PricingState, seven callbacks and two ints. When invoked with a b1.p_2 and
 * an Integer, it calls VoucherComposables2.VoucherScreen with all of them in field order, then
 * returns Unit.
 */
package app.pricing;

import app.flow.z2_2;

import com.galsalin.ui.pricing.PricingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PricingScreenContent implements Function2 {
    public final int changed;
    public final int defaults;
    public final PricingViewModel viewModel;
    public final PricingState selection;
    public final Function0 onCloseCall;
    public final Function1 onApplyCall;
    public final Function0 onRetryCall;
    public final Function0 onPayCall;
    public final Function0 onDismissCall;
    public final Function0 onDiscountStateChanged;
    public final Function0 open;

    /**
     * Constructor parameters map by position: function0 to onCloseCall and function1 to
     * onApplyCall, then function02 to function06 to onRetryCall, onPayCall, onDismissCall,
     * onDiscountStateChanged and open. Swapping two Function0 arguments at a call site still
     * compiles but wires the wrong callback.
     */
    public PricingScreenContent(PricingViewModel pricingViewModel, PricingState pricingState, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, int i, int i2) {
        this.viewModel = pricingViewModel;
        this.selection = pricingState;
        this.onCloseCall = function0;
        this.onApplyCall = function1;
        this.onRetryCall = function02;
        this.onPayCall = function03;
        this.onDismissCall = function04;
        this.onDiscountStateChanged = function05;
        this.open = function06;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b1.p_2 composer = (b1.p_2) obj;
        ((Integer) obj2).getClass();
        // Only changed gets its low bit forced on before z2_2.a; defaults goes in raw as the last
        // argument.
        int updateChangedFlags = z2_2.a(this.changed | 1);
        VoucherComposables2.VoucherScreen(this.viewModel, this.selection, this.onCloseCall, this.onApplyCall, this.onRetryCall, this.onPayCall, this.onDismissCall, this.onDiscountStateChanged, this.open, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
