package com.galsalin.ui

import kotlinx.coroutines.CoroutineScope
import app.log.Logger
import kotlinx.coroutines.flow.update

private suspend fun appConfigRefreshCoroutine(model: AuthViewModel) {
    // Failures are only logged; the UI state is left as it was.
    runCatching {
        model.repository.runWithTimeout(model.session.getSession(), 10_000L) { core ->
            core.getAppConfig("PrideTra", "10.3.8")
        }
    }.onSuccess { remote ->
        model.uiState.update {
            // A limit of zero or less, or blank URLs, keep the previous values.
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
internal class AppConfigRefreshCoroutine(private val viewModel: AuthViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appConfigRefreshCoroutine(viewModel)
    }
}
