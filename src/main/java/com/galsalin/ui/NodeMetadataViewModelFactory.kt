package com.galsalin.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.prefs.AppPrefs

class NodeMetadataViewModelFactory(
    private val appContext: Context,
    private val gatewayFactory: GrpcGatewayFactory,
    private val hostManager: GrpcHostManager,
    private val prefs: AppPrefs,
) : ViewModelProvider.Factory {
    /**
     * Each call builds a fresh GrpcFailoverExecutor, but every instance shares the same
     * hostManager.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // create ignores modelClass and always builds NodeMetadataViewModel. The erased cast never
        // fails here, so a wrong request surfaces later as a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        return NodeMetadataViewModel(
            executor = GrpcFailoverExecutor(gatewayFactory, hostManager),
            hostManager = hostManager,
            prefs = prefs,
            appContext = appContext,
        ) as T
    }
}
