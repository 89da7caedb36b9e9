package com.galsalin.ui

private suspend fun apiServersSync(model: AuthViewModel) {
    // Failures propagate to the caller; nothing is caught here.
    model.repository.refreshOssHosts(model.session.getSession())
}
