package app.policy.ecard;

import app.api2.PolicyApi;
import javax.inject.Provider;
import app.util.date.DateFormatter;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {
    public final Provider<DateFormatter> bus;
    public final Provider<PolicyApi> repository;

    public ViewModelFactory(Provider<DateFormatter> bus, Provider<PolicyApi> repository) {
        this.bus = bus;
        this.repository = repository;
    }

    @Override
    public final Object get() {
        return new MyEcardMaidInfoViewModel(bus.get(), repository.get());
    }
}
