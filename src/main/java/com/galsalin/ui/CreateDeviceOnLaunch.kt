package com.galsalin.ui

import com.galsalin.prefs.AppPrefs
import kotlinx.coroutines.CoroutineScope
import com.galsalin.ui.AuthLog as Logger

/**
 * 应用启动时注册设备，失败时只记录日志。
 *
 * @param deviceIds 设备ID
 * @param deviceIdsa 设备附加ID
 */
suspend fun AuthViewModel.createDeviceOnLaunch(deviceIds: String, deviceIdsa: String)
{
    // Failures, timeout included, are only logged, so app launch never stops here.
    runCatching {
        repository.withFailover(session.currentSession()) {
            DeviceRegistrationJob(deviceIds,deviceIdsa)(it)
        }
    }.onFailure { error ->
        Logger.error("AuthViewModel", "CreateDevice on app launch failed: ${error.message}", error)
    }
}

/** The device registration AuthViewModel.createDeviceOnAppLaunch launches for the saved session. */
internal class CreateDeviceOnLaunch(
    private val viewModel: AuthViewModel,
    private val saved: AppPrefs.Session,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The device id as the gateway sends it: the stored device UUID with a leading 'd'.
        val uuid = viewModel.session.getOrCreateDeviceUuid(null)
        viewModel.createDeviceOnLaunch("d" + uuid.drop(1), "10.3.8")
    }
}
