/*
 * Gives the ViewModelProvider a NodeMetadataViewModel wired to a failover executor over the gRPC
 * gateway and host manager, local preferences, and a cached node listing service.
 */
package com.galsalin.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.nodes.NodeCache
import app.nodes.NodeListingService
import com.galsalin.backend.GrpcGatewayFactory
import com.galsalin.backend.GrpcHostManager
import com.galsalin.domain.model.NodeListingTier
import com.galsalin.prefs.AppPrefs

class NodeMetadataViewModelFactory(
    private val appContext: Context,
    private val gatewayFactory: GrpcGatewayFactory,
    private val hostManager: GrpcHostManager,
    private val prefs: AppPrefs,
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and builds a new NodeMetadataViewModel on every call; the cast to T is
     * unchecked, hence the suppression.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return NodeMetadataViewModel(
            GrpcFailoverExecutor(gatewayFactory, hostManager),
            hostManager,
            app.prefs.AppPrefs(appContext),
            appContext,
            // The listing tier follows the saved membership: unknown gives none, normal FREE,
            // VIP and SVIP PAID; the developer flag forces node fetches to fail.
            NodeListingService(NodeCache(appContext), {
                // The listing service calls this lambda itself, so the saved membership is read at
                // each call and a tier change applies without rebuilding the view model.
                when (prefs.getSavedMembership().tier) {
                    UserTier.UNKNOWN -> null
                    UserTier.NORMAL -> NodeListingTier.FREE
                    UserTier.VIP, UserTier.SVIP -> NodeListingTier.PAID
                }
            }, { prefs.prefs.getBoolean("dev_force_node_fetch_failure", false) }),
        ) as T
    }
}
