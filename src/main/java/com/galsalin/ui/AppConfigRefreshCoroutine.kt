/*
 * Asks the backend for the app configuration through the repository's failover path and merges the
 * device limit and the two Telegram links into the UI state. Any field the server sends as zero,
 * negative or blank keeps its existing value. The gateway extension reads the raw response into an
 * AppConfigSnapshot, and the coroutine class wraps the refresh so it can be launched.
 */
package com.galsalin.ui

import kotlinx.coroutines.CoroutineScope
import com.galsalin.ui.AuthLog as Logger
import com.galsalin.brisanix.BrisaNixMvpGateway
import kotlinx.coroutines.flow.update

private suspend fun appConfigRefreshCoroutine(model: AuthViewModel) {
    // Any failure in the failover call is logged here instead of reaching the caller, and the UI
    // state is left unchanged.
    runCatching {
        model.repository.withFailover(model.session.getSession()) { core ->
            core.getAppConfig("PrideTra", "10.3.8")
        }
    }.onSuccess { remote ->
        model.uiState.update {
            // A server value of 0 for maxOnlineDevices keeps a current 3, while a value of 5
            // replaces it.
            it.copy(
                maxOnlineDevices = remote.maxOnlineDevices.takeIf { value -> value > 0 } ?: it.maxOnlineDevices,
                telegramChannelUrl = remote.telegramChannelUrl.ifBlank { it.telegramChannelUrl },
                telegramGroupUrl = remote.telegramGroupUrl.ifBlank { it.telegramGroupUrl }
            )
        }
    }.onFailure { error ->
        Logger.error("AuthViewModel", "GetAppConfig failed: ${error.message}", error)
    }
}

/** The app-config refresh AuthViewModel.refreshConfig launches. */
internal class AppConfigRefreshCoroutine(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appConfigRefreshCoroutine(viewModel)
    }
}

/** What the app config gives the account pages: the device limit and the two Telegram links. */
internal class AppConfigSnapshot(
    val maxOnlineDevices: Int,
    val telegramChannelUrl: String,
    val telegramGroupUrl: String,
)

/** user.GetAppConfig for the home-page APK channel, read into the fields the refresh uses. */
internal suspend fun BrisaNixMvpGateway.getAppConfig(appName: String, version: String): AppConfigSnapshot {
    val response = userClient.getAppConfig(appName, 0, version)
    /**
     * A missing map key becomes an empty string and surrounding whitespace is trimmed, so the
     * refresh's ifBlank fallback covers both cases.
     */
    return AppConfigSnapshot(
        maxOnlineDevices = response.maxOnlineDevices,
        telegramChannelUrl = response.extendsMap["telegram_channel"].orEmpty().trim(),
        telegramGroupUrl = response.extendsMap["telegram_link"].orEmpty().trim(),
    )
}
