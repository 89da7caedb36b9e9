package com.galsalin.ui

import kotlinx.coroutines.CoroutineScope

private suspend fun apiServersSync(model: AuthViewModel) {
    // Failures propagate to the caller; nothing is caught here.
    model.repository.refreshOssHosts(model.session.getSession())
}

/** Refreshes the hosts found via OSS (job A4), which GrpcHostProvider merges. */
internal class ApiServersSync(private val model: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = apiServersSync(model)
}
