/*
 * Serves as one shared three-argument callback whose behaviour is fixed by the index given at
 * construction, and invoke branches on that index on each call. Branches 0 and 1 take a sink name,
 * an event name and a Throwable; branch 1 records the failure in a per-sink health map held in
 * ApplicationScopes.appScope and writes it to DiagnosticLog. The other branches treat the three
 * arguments as a composable call: the first is the lambda's own argument, the second the Composer
 * and the third the changed flags. runComposable is the step that turns those untyped arguments
 * back into a composable invocation.
 */
package app.ui

import analytics.ApplicationScopes
import analytics.EventKeyMatcher
import analytics.EventLog
import analytics.SinkError
import analytics.SinkHealth
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.compose.ContentColorFunction
import app.log.DiagnosticLog
import app.log.LogLevel
import app.ui2.VoucherText
import com.galsalin.aox.R
import kotlinx.coroutines.flow.update

/**
 * The index chooses the branch for every later invoke call on this instance, so each index value
 * has a fixed argument contract. Any index above 27 falls into the else branch.
 */
class ActionButtons(private val index: Int) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            0 -> {
                // The casts only check argument types; a wrong type throws ClassCastException
                // before Unit is returned.
                val sinkName = p1 as String
                val event = p2 as String
                val throwable = p3 as Throwable
                Unit
            }

            1 -> {
                val sinkName = p1 as String
                val event = p2 as String
                val err = p3 as Throwable
                // An IllegalStateException with message "timeout" gives "IllegalStateException:
                // timeout". A null or blank message gives just "IllegalStateException".
                val summary = if (err.message.isNullOrBlank()) {
                    err.javaClass.simpleName
                } else {
                    "${err.javaClass.simpleName}: ${err.message}"
                }
                val now = System.currentTimeMillis()
                // This scans EventLog.entries from the end and picks the newest entry whose
                // matched event name equals this event. Its id is attached to the error, or null
                // if no entry matches.
                val last = EventLog.entries.lastOrNull { EventKeyMatcher.matchedEventName(it) == event }
                val entry = SinkError(
                    event = event,
                    summary = summary,
                    timestampMs = now,
                    entryId = last?.id,
                )
                // update reapplies the lambda if another writer changes the map at the same time,
                // so the lambda must stay free of side effects. A sink with no entry yet starts
                // from no init failure, zero errors and an empty list.
                ApplicationScopes.appScope.update { map ->
                    val existing = map[sinkName] ?: SinkHealth(isInitFailed = false, errorCount = 0, recentErrors = emptyList())
                    // isInitFailed stays true once any "init" event has failed, even if later
                    // failures come from other events. With 50 errors already held, adding one
                    // drops the oldest, so the list keeps the 50 newest in order.
                    val next = existing.copy(
                        isInitFailed = existing.isInitFailed || event == "init",
                        errorCount = existing.errorCount + 1,
                        recentErrors = (existing.recentErrors + entry).takeLast(50),
                    )
                    // Adding the pair builds a new map with this sink's entry replaced, so readers
                    // of the earlier map see no change.
                    map + (sinkName to next)
                }
                // The log tag is built per sink, for example "analytics/main" for a sink named
                // "main".
                DiagnosticLog.log(LogLevel.ERROR, "analytics/$sinkName", "$event failed: ${err.message}")
                Unit
            }

            // The handle colour is read from the current text selection colours and passed to a
            // drawBehind step on the incoming modifier.
            2 -> runComposable(p1, p2, p3) { modifier: Modifier ->
                val handleColor = LocalTextSelectionColors.current.handleColor
                // remember keyed on handleColor keeps the same ContentColorFunction across
                // recompositions and creates a new one only when the colour changes.
                modifier.then(Modifier.drawBehind(remember(handleColor) { ContentColorFunction(0, handleColor) }))
            }

            // Here the first argument is itself a composable with no parameters, and it is invoked
            // in place.
            3 -> runComposable<@Composable () -> Unit, Unit>(p1, p2, p3) { content ->
                content()
            }

            // Branches from here to the end are button labels drawn inside a RowScope. The cast
            // fails if the first argument is not a RowScope, and the scope itself is unused.
            4 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(stringResource(R.string.cancel))
            }

            5 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(stringResource(R.string.purchase_vip))
            }

            6 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(stringResource(R.string.close))
            }

            7 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(
                    text = stringResource(R.string.refresh),
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.labelMedium,
                )
            }

            // Unlike branch 6, this label is a literal and not a string resource.
            8 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(text = "Close")
            }

            9 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(stringResource(R.string.purchase_vip))
            }

            10 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(stringResource(R.string.cancel))
            }

            11 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(stringResource(R.string.open_settings))
            }

            12 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(stringResource(R.string.cancel))
            }

            // Branches 13 to 15 fill the row width and start-align the text, so labels of
            // different lengths line up.
            13 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(
                    text = stringResource(R.string.routing_rule),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                )
            }

            14 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(
                    text = stringResource(R.string.routing_global),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                )
            }

            15 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(
                    text = stringResource(R.string.routing_direct),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                )
            }

            16 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(text = stringResource(R.string.cancel))
            }

            17 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(text = stringResource(R.string.cancel))
            }

            18 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(text = stringResource(R.string.agree))
            }

            19 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(stringResource(R.string.cancel))
            }

            20 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(stringResource(R.string.agree))
            }

            21 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(stringResource(R.string.open_settings))
            }

            22 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(stringResource(R.string.cancel))
            }

            // VoucherText.localized gets an English text and a second literal, and it returns the
            // text that is shown.
            23 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(
                    text = VoucherText.localized("Close Account", "\u6ce8\u9500\u8d26\u53f7"),
                    style = MaterialTheme.typography.titleMedium,
                )
            }

            24 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(text = stringResource(R.string.cancel))
            }

            25 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(text = stringResource(R.string.agree))
            }

            26 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(text = stringResource(R.string.cancel))
            }

            // Branch 27 and the else branch draw the same agree label.
            27 -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(stringResource(R.string.agree))
            }

            else -> runComposable(p1 as RowScope, p2, p3) { _: RowScope ->
                Text(text = stringResource(R.string.agree))
            }
        }
    }

    // Runs a composable lambda with the composer and change flags handed to invoke.
    @Suppress("UNCHECKED_CAST")
    private fun <T, V> runComposable(arg: Any?, composer: Any?, changed: Any?, body: @Composable (T) -> V): V =
        (body as (T, Composer, Int) -> V)(arg as T, composer as Composer, changed as Int)
}
