package app.ui2;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.backend.GrpcHostProvider;
import app.backend.PricingRepository;
import app.prefs.AppPrefs;

import com.galsalin.backend.GrpcGatewayFactory;
import com.galsalin.backend.GrpcHostManager;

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
     * modelClass is ignored. Every call returns a new NodeMetadataViewModel from the readable
     * factory, over this context's gateway, stored hosts and preferences.
     */
    @Override public final ViewModel create(Class modelClass) {
        com.galsalin.prefs.AppPrefs prefs = new com.galsalin.prefs.AppPrefs(context);
        return new com.galsalin.ui.NodeMetadataViewModelFactory(context, new GrpcGatewayFactory(context), new GrpcHostManager(prefs), prefs).create(modelClass);
    }
}
