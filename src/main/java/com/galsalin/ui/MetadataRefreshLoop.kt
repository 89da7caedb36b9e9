package com.galsalin.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Refreshes once, then every 10 minutes for as long as a session exists.
private suspend fun metadataRefreshLoop(model: NodeMetadataViewModel, scope: CoroutineScope) {
    // Refreshes immediately, before the first wait.
    model.refreshNodes(false, false, false, false, null)
    while (scope.isActive) {
        delay(600_000L)
        // Checked after each wait, so signing out ends the loop without one more refresh.
        if (model.settings.getSession() == null) return
        model.refreshNodes(false, false, false, false, null)
    }
}
