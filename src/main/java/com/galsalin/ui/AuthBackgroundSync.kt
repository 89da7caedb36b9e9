package com.galsalin.ui

import kotlinx.coroutines.CoroutineScope

// The background jobs AuthViewModel launches after sign-in and at start, over the readable
// fail-over executor.

/**
 * The OSS host list. The readable executor keeps no OSS list (its hosts come from GetApiServers),
 * so there is nothing to refresh here.
 */
internal class ApiServersSync(private val model: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/**
 * The once-per-process update check (job E7). The update.v3 client is not in the build yet, so
 * the check has nothing to ask.
 */
internal class AppUpdateCheck(
    private val viewModel: AuthViewModel,
    private val userId: String,
    private val versionName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
