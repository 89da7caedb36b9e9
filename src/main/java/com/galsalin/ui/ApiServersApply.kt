/*
 * Fetches the remote default settings for the current session and, when a result comes back,
 * stores its tuning values and default node template through the session. The two wrapper classes
 * run this as coroutine bodies, and the second one calls a callback once the apply step returns.
 */
package com.galsalin.ui

import kotlinx.coroutines.CoroutineScope

private suspend fun apiServersApply(model: AuthViewModel) {
    val authSession = model.session
    val s = model.repository.fetchRalsavoRemoteDefaults(authSession.getSession())
    // A null result saves nothing, so earlier stored settings stay as they were.
    if (s != null) {
        model.session.saveRemoteSettings(
            dnsCache = s.cacheCapacity,
            urltestInterval = s.intervalSeconds,
            strategy = s.strategy,
            pingUrl = s.pingUrlOversea,
            urltestTolerance = s.tolerance,
            tunMtu = s.mtu,
            interruptExisting = s.interruptExistConnections,
            sniffOverride = s.sniffOverrideDestination,
            tunIpv6 = s.tunIpv6
        )
        // The template is saved through the same session object, after the settings.
        authSession.saveRemoteTemplate(s.defaultNodeTemplate)
    }
}

/** The remote VPN settings of GetConfigs, which AuthViewModel.startBackgroundSync launches. */
internal class ApiServersApply(private val model: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = apiServersApply(model)
}

/** AuthViewModel.refreshRalsavoDefaults: the same GetConfigs defaults saved; onDone runs either way. */
internal class RefreshRalsavoDefaultsContinuation(
    private val viewModel: AuthViewModel,
    private val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        apiServersApply(viewModel)
        onDone()
    }
}
