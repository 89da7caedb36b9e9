/*
 * Fetches website domains through repository failover and, if the list is non-empty, stores them
 * in preferences and publishes them in uiState.
 */
package com.galsalin.ui

import com.galsalin.ui.refreshWebsiteDomains as refreshWebsiteDomainsAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun AuthViewModel.refreshWebsiteDomains() {
    // runCatching turns any failure into null, so a failed fetch leaves both the preference and
    // uiState as they were.
    val domains = runCatching { this.repository.withFailover(this.session.apiEndpoint()) { it.fetchWebsiteDomains() } }.getOrNull()
    if (domains != null && domains.isNotEmpty()) {
        // Stored as trimmed, non-blank entries joined by the \u0001 separator
        val saved = domains.map { it.trim() }.filter { !it.isBlank() }.joinToString("\u0001")
        this.session.prefs.edit().putString("website_domains", saved).apply()
        // uiState gets the raw list while preferences get the cleaned one; for example, [" a.com",
        // ""] stores "a.com" but shows both entries.
        this.uiState.update {
            it.copy(websiteDomains = domains)
        }
    }
}

/** The website-domains refresh AuthViewModel.refreshWebsiteDomains launches. */
internal class RefreshWebsiteDomainsContinuation(private val viewModel: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The alias name can't be shadowed by an AuthViewModel member, so this calls the extension
        // in this file.
        viewModel.refreshWebsiteDomainsAsync()
    }
}
