package com.galsalin.ui

private suspend fun apiServersFetch(model: AuthViewModel) {
    // Failures propagate to the caller; nothing is caught here.
    model.repository.refreshApiServers(model.session.getSession(), "aox")
}
