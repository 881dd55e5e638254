/*
 * Dagger factory whose get draws an ErrorHelper and a PolicyApi from its providers on every call.
 * It constructs a new FollowUpClaimSheetViewModel from them in that argument order, and the
 * constructor only stores the two providers.
 */
package app.claims.history;

import app.api2.PolicyApi;
import app.travel.errors.ErrorHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClaimHistoryPresenter_Factory implements Factory {
    public final Provider<ErrorHelper> errorHelperProvider;
    public final Provider<PolicyApi> policyApiProvider;

    public ClaimHistoryPresenter_Factory(Provider<ErrorHelper> errorHelperProvider, Provider<PolicyApi> policyApiProvider) {
        this.errorHelperProvider = errorHelperProvider;
        this.policyApiProvider = policyApiProvider;
    }

    @Override
    public final Object get() {
        return new FollowUpClaimSheetViewModel(this.errorHelperProvider.get(), this.policyApiProvider.get());
    }
}
