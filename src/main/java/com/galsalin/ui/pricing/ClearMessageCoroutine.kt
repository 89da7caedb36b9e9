/*
 * After a 2.5 second wait, clears lastErrorState, but only if the given state held a message when
 * checked.
 */
package com.galsalin.ui.pricing

import androidx.compose.runtime.State as MutableState2
import kotlinx.coroutines.delay

internal suspend fun PricingViewModel.clearMessageCoroutine(messageState: MutableState2<String?>) {
    val message = messageState.value
    if (message != null) {
        delay(2_500L)
        lastErrorState.value = null
    }
}
