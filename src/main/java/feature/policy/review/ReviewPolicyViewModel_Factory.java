/*
 * Dagger factory that builds a new ReviewPolicyViewModel on every get call, drawing one PolicyApi,
 * one UserService and one ErrorHelper from its providers in that order. Nothing is cached here, so
 * whether the arguments are shared instances depends on the providers passed to the constructor.
 */
package feature.policy.review;

import app.api2.PolicyApi;
import app.api2.UserService;
import app.travel.errors.ErrorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewPolicyViewModel_Factory implements Factory {
    public final Provider<ErrorHelper> errorHelperProvider;
    public final Provider<UserService> userServiceProvider;
    public final Provider<PolicyApi> policyApiProvider;

    public ReviewPolicyViewModel_Factory(Provider<PolicyApi> policyApiProvider, Provider<UserService> userServiceProvider, Provider<ErrorHelper> errorHelperProvider) {
        this.policyApiProvider = policyApiProvider;
        this.userServiceProvider = userServiceProvider;
        this.errorHelperProvider = errorHelperProvider;
    }

    @Override
    public final Object get() {
        return new ReviewPolicyViewModel(this.policyApiProvider.get(), this.userServiceProvider.get(), this.errorHelperProvider.get());
    }
}
