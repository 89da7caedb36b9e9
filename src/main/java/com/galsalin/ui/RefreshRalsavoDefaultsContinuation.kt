/*
 * Fetches remote defaults for the endpoint the session reports and, when a config comes back,
 * saves its fields and rule sets into the session before calling onComplete.
 * RefreshRalsavoDefaultsContinuationB wraps this as a suspend lambda and ignores the scope it
 * receives.
 */
package com.galsalin.ui

import kotlinx.coroutines.CoroutineScope
import app.brisanix.RalsavoConfig

internal suspend fun AuthViewModel.refreshRalsavoRemoteDefaultsAsync(onComplete: () -> Unit) {
    // A null result only skips the saves and onComplete still runs, but an exception from the
    // fetch or either save propagates and onComplete is never called.
    val config: RalsavoConfig? = this.repository.fetchRalsavoDefaults(this.session.apiEndpoint())
    if (config != null) {
        this.session.saveRalsavoDefaults(
            config.remoteDns,
            config.directDns,
            config.dnsStrategy,
            config.mtu,
            config.stack,
            config.sniff,
            config.logLevel,
            config.testUrl,
            config.geoipUrl,
            config.geositeUrl,
        )
        this.session.saveRuleSets(config.ruleSets)
    }
    onComplete()
}

/** The remote-defaults refresh over this file's function; AuthViewModel.refreshRalsavoDefaults launches ApiServersApply.kt's. */
internal class RefreshRalsavoDefaultsContinuationB(
    private val viewModel: AuthViewModel,
    private val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshRalsavoRemoteDefaultsAsync(onDone)
    }
}
