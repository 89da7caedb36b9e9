/*
 * Removes one device from the session and then reloads the list, keeping the UI states in step. It
 * records the device id and sets loading, unbinds through the backend service with a 10_000L
 * limit, and shows a toast for the outcome. A failed unbind stops at that point. A successful
 * unbind goes on to reload the devices, and the list is replaced only if that reload succeeds.
 */
package app.account

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.brisanix.UserDeviceSnapshot
import app.log.ErrorMessages
import app.prefs.AppPrefs
import app.ui2.BackendService
import com.galsalin.aox.R

internal class RemoveDeviceAndRefresh(
    private val deviceId: String,
    private val context: Context,
    private val deviceIdState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val service: BackendService,
    private val binding: AppPrefs.Session,
    private val devicesState: MutableState<List<UserDeviceSnapshot>>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // deviceIdState holds the id being removed until one of the two exits resets it to null.
        deviceIdState.value = deviceId
        loadingState.value = true
        runCatching { service.runWithTimeout(binding, 10_000L, UnbindDeviceSuspend(binding, deviceId)) }
            .onFailure {
                Toast.makeText(
                    context,
                    ErrorMessages.describe(
                        context.getString(R.string.failed_to_remove_device),
                        it ?: IllegalStateException("Unknown error"),
                    ),
                    Toast.LENGTH_SHORT,
                ).show()
                loadingState.value = false
                deviceIdState.value = null
                // Returning here skips the success toast and the reload, so both states are reset
                // just before it.
                return
            }
        Toast.makeText(context, context.getString(R.string.device_removed), Toast.LENGTH_SHORT).show()

        // A failed reload only shows a toast, and the previous list stays in devicesState.
        runCatching { service.runWithTimeout(binding, 10_000L, LoadDevicesAfterRemove(binding)) }
            .onSuccess { devices -> devicesState.value = devices }
            .onFailure { error ->
                Toast.makeText(
                    context,
                    ErrorMessages.describe(
                        context.getString(R.string.failed_to_refresh_devices),
                        error,
                    ),
                    Toast.LENGTH_SHORT,
                ).show()
            }

        // This is reached after either reload outcome, so loading always ends on the success path.
        loadingState.value = false
        deviceIdState.value = null
    }
}
