/*
 * Dagger factory that builds a new MyEcardMaidViewModel on each get call from date formatter,
 * policy API and error helper providers.
 */
package app.policy.ecard;

import app.api2.PolicyApi;
import app.travel.errors.ErrorHelper;
import javax.inject.Provider;
import app.util.date.DateFormatter;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<PolicyApi> policyApiProvider;
    public final Provider<ErrorHelper> errorHelperProvider;

    public ServiceFactory(Provider<DateFormatter> dateFormatterProvider, Provider<PolicyApi> policyApiProvider, Provider<ErrorHelper> errorHelperProvider) {
        this.dateFormatterProvider = dateFormatterProvider;
        this.policyApiProvider = policyApiProvider;
        this.errorHelperProvider = errorHelperProvider;
    }

    @Override
    public final Object get() {
        DateFormatter dateFormatter = dateFormatterProvider.get();
        PolicyApi policyApi = policyApiProvider.get();
        ErrorHelper errorHelper = errorHelperProvider.get();
        // Values are fetched from the providers on every call and passed as date formatter, policy
        // API, error helper; sharing depends on each provider's binding.
        return new MyEcardMaidViewModel(dateFormatter, policyApi, errorHelper);
    }
}
