package app.ui2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.backend.GrpcHostProvider;
import app.backend.PricingRepository;
import app.nodes.NodeCache;
import app.nodes.NodeListingService;
import app.prefs.AppPrefs;

import com.galsalin.ui.NodeMetadataViewModel;

/**
 * Builds NodeMetadataViewModel with a node listing service backed by the local node cache.
 */
public final class NodeMetadataViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final PricingRepository nodeRepository;
    public final GrpcHostProvider sessionStore;
    public final AppPrefs debugSettings;

    public NodeMetadataViewModelFactory(Context context, PricingRepository nodeRepository,
                                         GrpcHostProvider sessionStore, AppPrefs debugSettings) {
        this.context = context;
        this.nodeRepository = nodeRepository;
        this.sessionStore = sessionStore;
        this.debugSettings = debugSettings;
    }

    /**
     * modelClass is ignored. Every call returns a new NodeMetadataViewModel with a new
     * HostFailover, NodeCache and NodeListingService.
     */
    @Override public final ViewModel create(Class modelClass) {
        HostFailover failoverManager = new HostFailover(nodeRepository, sessionStore, null, 12);
        NodeListingService nodeListingService = new NodeListingService(
                new NodeCache(context),
                new ListingTierProvider(this, 2),
                new ForceNodeFetchFailureFlag(0, debugSettings, AppPrefs.class, "isForceNodeFetchFailure", "isForceNodeFetchFailure()Z", 0));
        return new NodeMetadataViewModel(failoverManager, sessionStore, debugSettings, context, nodeListingService);
    }
}
