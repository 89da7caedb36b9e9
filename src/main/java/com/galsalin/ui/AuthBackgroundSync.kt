package com.galsalin.ui

import androidx.compose.runtime.mutableStateOf
import app.prefs.AppPrefs
import app.vpn.VpnUpdateCheckCoroutine
import kotlinx.coroutines.CoroutineScope

// The background jobs AuthViewModel launches after sign-in and at start, over the readable
// fail-over executor.

/**
 * The once-per-process update check (job E7): the check app/vpn/AppUpdateFlow.kt runs
 * (VpnUpdateCheckCoroutine, not by hand), which caches what update.v3 offers this version.
 */
internal class AppUpdateCheck(
    private val viewModel: AuthViewModel,
    private val userId: String,
    private val versionName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = viewModel.session.context
        VpnUpdateCheckCoroutine(AppPrefs(context), context, viewModel.repository, mutableStateOf(null), mutableStateOf(null))(false)
    }
}
