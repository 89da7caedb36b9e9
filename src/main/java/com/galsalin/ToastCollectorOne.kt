/*
 * Flow collector that shows each emitted string as a bottom toast using the held context.
 */
package com.galsalin

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

private class ToastCollectorOne(
    private val context: Context,
) : FlowCollector<String> {
    override suspend fun emit(value: String) = showBottomToast(context, value)
}
