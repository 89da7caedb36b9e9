/*
 * Runs the shared device fetch without forcing a refresh, passing on the prefs, the device,
 * loading and stats states, the backend service and the context. Unlike RefreshDevicesIfSelected,
 * it neither checks the selected tab nor calls a callback, and it does not use the scope argument.
 */
package app.account

import android.content.Context
import androidx.compose.runtime.MutableState
import app.brisanix.UserDeviceSnapshot
import app.prefs.AppPrefs
import app.ui2.BackendService
import com.galsalin.domain.model.UserReferralStats

internal class RefreshDevicesTask(
    private val binding: AppPrefs,
    private val devicesState: MutableState<List<UserDeviceSnapshot>>,
    private val loadingState: MutableState<Boolean>,
    private val service: BackendService,
    private val statsState: MutableState<UserReferralStats?>,
    private val context: Context,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        BackendScreens.fetchDevices(
            binding,
            devicesState,
            loadingState,
            service,
            statsState,
            context,
            forceRefresh = false,
        )
    }
}
