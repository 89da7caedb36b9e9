/*
 * Supplies the auth view model to a ViewModelProvider, pairing a GrpcFailoverExecutor built from
 * the gateway factory and host manager with the prefs.
 */
package com.galsalin.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.prefs.AppPrefs

// ─────────────────────────────────────────────────────────────────────────────
// VIEWMODEL FACTORY
// ─────────────────────────────────────────────────────────────────────────────

class AuthViewModelFactory(
    private val gatewayFactory: GrpcGatewayFactory,
    private val hostManager: GrpcHostManager,
    private val prefs: AppPrefs,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never checked, so the cast holds only when this factory is asked for an
        // AuthViewModel.
        return AuthViewModel(GrpcFailoverExecutor(gatewayFactory, hostManager), prefs) as T
    }
}
