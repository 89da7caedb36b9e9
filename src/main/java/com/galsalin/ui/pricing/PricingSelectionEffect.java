/*
 * Reacts to the current payment state each time it runs. When uiState holds PaymentState.Paying,
 * it hands the pay URL to onLinkSelected and moves the view model's purchase step state to Polling
 * for the same order id. It then cancels the job stored on the view model and stores a new one
 * that polls that order. Any other state leaves everything untouched.
 */
package com.galsalin.ui.pricing;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.galsalin.ui.pricing.PricingScreenKt$PricingScreen$4$1", f = "PricingScreen.kt", l = {}, m = "invokeSuspend", v = 2)
final class PricingSelectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State uiState;
    public final Function1 onLinkSelected;
    public final PricingViewModel viewModel;

    public PricingSelectionEffect(Function1 onLinkSelected, PricingViewModel pricingViewModel, State uiState, Continuation continuation) {
        super(2, continuation);
        this.onLinkSelected = onLinkSelected;
        this.viewModel = pricingViewModel;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same captured callback, view model and state; the value
        // argument is not kept.
        return new PricingSelectionEffect(onLinkSelected, viewModel, uiState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PricingSelectionEffect) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The state is read once, so a change that arrives later is not seen by this run.
        PaymentState state = (PaymentState) uiState.getValue();
        if (state instanceof PaymentState.Paying) {
            PaymentState.Paying paying = (PaymentState.Paying) state;
            onLinkSelected.invoke(paying.getPayUrl());
            long orderId = paying.getOrderId();
            PricingViewModel pricingViewModel = viewModel;
            pricingViewModel.getPurchaseStepState().setValue(new PaymentState.Polling(orderId));
            Job job = pricingViewModel.getJob();
            if (job != null) {
                // Cancelling first keeps an earlier poll from running next to the new one; with no
                // prior job, this step is skipped.
                job.cancel(null);
            }
            // The poll is launched in the view model's scope, so it outlives this effect and is
            // cancelled when the view model is cleared.
            pricingViewModel.setJob(BuildersKt.launch(ViewModelKt.getViewModelScope(pricingViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, cont) -> PollOrderCoroutineKt.pollOrderCoroutine(pricingViewModel, orderId, (Continuation) cont)));
        }
        return Unit.INSTANCE;
    }
}
