package app.policy.ecard;

import app.api2.PolicyApi;
import app.travel.errors.ErrorHelper;
import javax.inject.Provider;
import app.util.date.DateFormatter;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory {
    public final Provider<DateFormatter> bus;
    public final Provider<PolicyApi> repository;
    public final Provider<ErrorHelper> analytics;

    public ServiceFactory(Provider<DateFormatter> bus, Provider<PolicyApi> repository, Provider<ErrorHelper> analytics) {
        this.bus = bus;
        this.repository = repository;
        this.analytics = analytics;
    }

    @Override
    public final Object get() {
        DateFormatter dateFormatter = bus.get();
        PolicyApi policyApi = repository.get();
        ErrorHelper errorHelper = analytics.get();
        return new MyEcardMaidViewModel(dateFormatter, policyApi, errorHelper);
    }
}
