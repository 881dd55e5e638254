package feature.policy.review;

import app.api2.PolicyApi;
import app.api2.UserService;
import app.travel.errors.ErrorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new view model on every get call.
 */
public final class ReviewPolicyViewModel_Factory implements Factory {
    public final Provider<ErrorHelper> analyticsProvider;
    public final Provider<UserService> policyApiProvider;
    public final Provider<PolicyApi> policyRepositoryProvider;

    /**
     * The parameter order differs from the field order. The view model always receives the policy
     * API, then the user service, then the error helper.
     */
    public ReviewPolicyViewModel_Factory(Provider<PolicyApi> policyRepositoryProvider, Provider<UserService> policyApiProvider, Provider<ErrorHelper> analyticsProvider) {
        this.policyRepositoryProvider = policyRepositoryProvider;
        this.policyApiProvider = policyApiProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        return new ReviewPolicyViewModel(this.policyRepositoryProvider.get(), this.policyApiProvider.get(), this.analyticsProvider.get());
    }
}
