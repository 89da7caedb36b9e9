package com.galsalin

import com.galsalin.ui.pricing.PaymentState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Refreshes entitlements once per successful payment not made via IAP; any other state resets the flag.
 */
internal class EntitlementStateCollector(
    private val flag: Ref.BooleanRef,
    private val activity: MainActivity,
) : FlowCollector<PaymentState> {
    override suspend fun emit(value: PaymentState) {
        when (value) {
            is PaymentState.Success -> {
                // The flag stops repeat refreshes across consecutive Success states; a Success via
                // IAP neither refreshes nor resets it.
                if (!value.viaIap && !flag.element) {
                    flag.element = true
                    activity.refreshEntitlementsAfterPurchase()
                }
            }
            else -> flag.element = false
        }
    }
}
