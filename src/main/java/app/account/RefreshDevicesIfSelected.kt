/*
 * Reruns the shared device fetch with a forced refresh, but only while the Devices tab is
 * selected. On any other tab it does nothing, and onRefresh is not called either.
 */
package app.account

import android.content.Context
import androidx.compose.runtime.MutableState
import app.brisanix.UserDeviceSnapshot
import app.prefs.AppPrefs
import app.ui2.BackendService
import com.galsalin.domain.model.UserReferralStats

internal class RefreshDevicesIfSelected(
    private val onRefresh: () -> Unit,
    private val tabState: MutableState<AccountTab>,
    private val binding: AppPrefs,
    private val devicesState: MutableState<List<UserDeviceSnapshot>>,
    private val loadingState: MutableState<Boolean>,
    private val service: BackendService,
    private val statsState: MutableState<UserReferralStats?>,
    private val context: Context,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (tabState.value == AccountTab.Devices) {
            // onRefresh runs before fetchDevices starts, so it takes effect whatever the fetch
            // later does.
            onRefresh()
            // forceRefresh is true here, while RefreshDevicesTask passes false.
            BackendScreens.fetchDevices(binding, devicesState, loadingState, service, statsState, context, forceRefresh = true)
        }
    }
}
