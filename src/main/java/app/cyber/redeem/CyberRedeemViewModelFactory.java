/*
 * Dagger factory building a CyberRedeemViewModel from four providers; each get call pulls one
 * value from every provider and returns a new view model.
 */
package app.cyber.redeem;

import app.api2.PolicyApi;
import app.api2.UserService;
import app.travel.errors.ErrorHelper;
import javax.inject.Provider;
import app.util.date.DateFormatter;

import dagger.internal.Factory;

public final class CyberRedeemViewModelFactory implements Factory {
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<ErrorHelper> errorHelperProvider;
    public final Provider<PolicyApi> policyApiProvider;
    public final Provider<UserService> userServiceProvider;

    /**
     * The parameter order differs from the field declaration order, so callers must pass providers
     * in this parameter order.
     */
    public CyberRedeemViewModelFactory(
            Provider<PolicyApi> policyApiProvider,
            Provider<UserService> userServiceProvider,
            Provider<ErrorHelper> errorHelperProvider,
            Provider<DateFormatter> dateFormatterProvider) {
        this.policyApiProvider = policyApiProvider;
        this.userServiceProvider = userServiceProvider;
        this.errorHelperProvider = errorHelperProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    @Override
    public final Object get() {
        PolicyApi policyApi = policyApiProvider.get();
        UserService userService = userServiceProvider.get();
        ErrorHelper errorHelper = errorHelperProvider.get();
        DateFormatter dateFormatter = dateFormatterProvider.get();
        // Arguments go in policy API, user service, error helper, date formatter order; whether
        // they are shared across view models depends on how each provider is bound.
        return new CyberRedeemViewModel(
                policyApi,
                userService,
                errorHelper,
                dateFormatter);
    }
}
