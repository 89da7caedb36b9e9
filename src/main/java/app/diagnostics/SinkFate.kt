/*
 * Holds what the developer screen shows for one analytics sink: symbol, text, color and an
 * optional send entry.
 */
package app.diagnostics

import androidx.compose.ui.graphics.Color
import analytics.SinkSendEntry

internal data class SinkFate(val sink: AnalyticsSink, val symbol: String, val text: String, val color: Color, val send: SinkSendEntry?)
