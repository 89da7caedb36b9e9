/*
 * A factory that the Android ViewModelProvider calls to obtain a PricingViewModel. It is built
 * with a pricing repository, a host provider and app preferences. create uses the repository's
 * context to build both a gRPC gateway factory and a host manager, and passes userSettings
 * straight to the view model.
 */
package app.pricing;

import app.backend.GrpcHostProvider;
import app.backend.PricingRepository;
import app.prefs.AppPrefs;

import com.galsalin.backend.GrpcGatewayFactory;
import com.galsalin.backend.GrpcHostManager;
import com.galsalin.ui.GrpcFailoverExecutor;

import com.galsalin.ui.pricing.PricingViewModel;

public final class PricingViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final PricingRepository repository;
    public final GrpcHostProvider billing;
    public final AppPrefs userSettings;

    public PricingViewModelFactory(PricingRepository pricingRepository, GrpcHostProvider grpcHostProvider, AppPrefs appPrefs) {
        this.repository = pricingRepository;
        this.billing = grpcHostProvider;
        this.userSettings = appPrefs;
    }

    /**
     * The requested class is not checked: every call returns a new PricingViewModel with its own
     * GrpcFailoverExecutor over the repository's context and its stored hosts.
     */
    @Override
    public final androidx.lifecycle.ViewModel create(Class cls) {
        PricingRepository pricingRepository = this.repository;
        // The host manager reads its hosts through a second preferences object made from the same
        // context, separate from userSettings. The executor gets the tag "GrpcFailover".
        return new PricingViewModel(new GrpcFailoverExecutor(new GrpcGatewayFactory(pricingRepository.getContext()), new GrpcHostManager(new com.galsalin.prefs.AppPrefs(pricingRepository.getContext())), "GrpcFailover"), this.userSettings);
    }
}
