/*
 * Dagger factory producing a new MyEcardMaidInfoViewModel per get call.
 */
package app.policy.ecard;

import app.api2.PolicyApi;
import javax.inject.Provider;
import app.util.date.DateFormatter;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<PolicyApi> policyApiProvider;

    public ViewModelFactory(Provider<DateFormatter> dateFormatterProvider, Provider<PolicyApi> policyApiProvider) {
        this.dateFormatterProvider = dateFormatterProvider;
        this.policyApiProvider = policyApiProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call, date formatter first, and the values are
        // passed in that order.
        return new MyEcardMaidInfoViewModel(dateFormatterProvider.get(), policyApiProvider.get());
    }
}
