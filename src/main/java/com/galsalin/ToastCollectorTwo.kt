/*
 * Flow collector that displays every emitted string as a bottom toast in its stored context.
 */
package com.galsalin

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

private class ToastCollectorTwo(
    private val context: Context,
) : FlowCollector<String> {
    override suspend fun emit(value: String) = showBottomToast(context, value)
}
