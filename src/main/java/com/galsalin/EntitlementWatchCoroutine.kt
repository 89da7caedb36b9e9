/*
 * Routes purchase steps into an EntitlementStateCollector that shares the caller's refresh flag,
 * suspending while collection runs.
 */
package com.galsalin

import kotlin.jvm.internal.Ref

internal suspend fun watchEntitlements(
    activity: MainActivity,
    flag: Ref.BooleanRef,
) {
    activity.pricingViewModel.purchaseStepFlow.collect(EntitlementStateCollector(flag, activity))
}
