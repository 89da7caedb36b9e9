package com.galsalin.ui

import app.prefs.AppPrefs
import kotlinx.coroutines.CoroutineScope
import app.log.Logger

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
        repository.runWithTimeout(session.currentSession(), 10_000L) {
            deviceRegistrationJob(deviceIds,deviceIdsa)
        }
    }.onFailure { error ->
        Logger.error("AuthViewModel", "CreateDevice on app launch failed: ${error.message}", error)
    }
}

/** The device registration AuthViewModel.createDeviceOnAppLaunch launches for the saved session. */
internal class CreateDeviceOnLaunch(
    private val viewModel: AuthViewModel,
    private val saved: AppPrefs.Session,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.createDeviceOnLaunch(saved.userId, saved.token)
    }
}
