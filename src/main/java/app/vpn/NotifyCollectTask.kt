/*
 * Collects the notify view model's navigation targets and hands each one to a NotifyLinkHandler
 * built from the view model, the caller's scope, prefs, context and the three states. run stays
 * suspended for as long as the collection lasts.
 */
package app.vpn

import android.content.Context
import androidx.compose.runtime.MutableState
import app.prefs.AppPrefs
import com.galsalin.ui.notify.NotifyViewModel
import kotlinx.coroutines.CoroutineScope

private class NotifyCollectTask(
    private val viewModel: NotifyViewModel,
    private val prefs: AppPrefs,
    private val context: Context,
    private val statusState: MutableState<*>,
    private val errorState: MutableState<*>,
    private val dialogState: MutableState<*>,
) {
    suspend fun run(scope: CoroutineScope) {
        viewModel.navigationTargetFlow.collect(NotifyLinkHandler(viewModel, scope, prefs, context, statusState, errorState, dialogState))
    }
}
