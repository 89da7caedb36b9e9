package app.pricing;

import app.backend.GrpcHostProvider;
import app.backend.PricingRepository;
import app.prefs.AppPrefs;

import app.ui2.HostFailover;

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
     * HostFailover over the stored repository and host provider.
     */
    @Override
    public final androidx.lifecycle.ViewModel create(Class cls) {
        PricingRepository pricingRepository = this.repository;
        return new PricingViewModel(new HostFailover(pricingRepository, this.billing, "GrpcFailover"), this.userSettings);
    }
}
