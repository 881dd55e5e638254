package promotion;

import app.api2.PromotionApi;
import app.travel.errors.ErrorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new PromotionsViewModel on each get call, passing the promotion API
 * first and the error helper second.
 */
public final class HomePolicyViewModel_Factory implements Factory {
    public final Provider<ErrorHelper> analyticsProvider;
    public final Provider<PromotionApi> policyRepositoryProvider;

    public HomePolicyViewModel_Factory(Provider<PromotionApi> policyRepositoryProvider, Provider<ErrorHelper> analyticsProvider) {
        this.policyRepositoryProvider = policyRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        return new PromotionsViewModel(this.policyRepositoryProvider.get(), this.analyticsProvider.get());
    }
}
