package com.galsalin.ui

import kotlinx.coroutines.CoroutineScope

private suspend fun apiServersFetch(model: AuthViewModel) {
    // Failures propagate to the caller; nothing is caught here.
    model.repository.refreshApiServers(model.session.getSession(), "aox")
}

/** Refreshes the API server list the executor picks hosts from (job A4). */
internal class ApiServersFetch(private val model: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = apiServersFetch(model)
}
