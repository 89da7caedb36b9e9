/*
 * Forwards the navigation portal calls under the names its view model uses. probeHost hands a
 * block to runWithTimeout on the failover executor, and throws IllegalStateException before asking
 * any host when there is no session. The stub extensions each pass their arguments straight to the
 * stub's channel.
 */
package com.galsalin.ui.navigation

import app.brisanix.ApiServiceStub
import app.prefs.AppPrefs
import app.brisanix.runWithTimeout
import com.galsalin.ui.GrpcFailoverExecutor as HostFailover
import com.galsalin.domain.model.NavigationCategory
import com.galsalin.domain.model.NavigationLink
import com.galsalin.domain.model.NavigationLinkMode

// The portal calls under the names NavigationViewModel makes them.

/** Runs [block] on a host within [timeoutMs]; without a session nothing is asked. */
internal suspend fun <T> HostFailover.probeHost(session: AppPrefs.Session?, timeoutMs: Long, block: suspend (ApiServiceStub) -> T): T =
    runWithTimeout(session ?: throw IllegalStateException("no session"), timeoutMs, block)

internal fun ApiServiceStub.getNavigationCategories(language: String): List<NavigationCategory> =
    channel.fetchNavigationCategories(language)

/**
 * Trending links are category 0 with the TRENDY mode, the same call getNavigationLinks makes with
 * its own arguments.
 */
internal fun ApiServiceStub.getTrendingLinks(language: String): List<NavigationLink> =
    channel.fetchNavigationLinks(language, 0, NavigationLinkMode.TRENDY)

internal fun ApiServiceStub.getNavigationLinks(language: String, categoryId: Int, mode: NavigationLinkMode): List<NavigationLink> =
    channel.fetchNavigationLinks(language, categoryId, mode)

internal fun ApiServiceStub.downloadResource(resourceId: String): ByteArray = channel.fetchResource(resourceId)
