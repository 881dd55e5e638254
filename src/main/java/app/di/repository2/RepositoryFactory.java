package app.di.repository2;

import app.api2.FatcaService;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory {

    public final Supplier2<ErrorHelper> sessionStoreProvider;
    public final Supplier2<FatcaService> networkClientProvider;

    public RepositoryFactory(Supplier2<ErrorHelper> sessionStoreProvider, Supplier2<FatcaService> networkClientProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.networkClientProvider = networkClientProvider;
    }

    @Override
    public Object get() {
        // Each get() builds a new FatcaViewModel. The arguments go in order ErrorHelper then
        // FatcaService, and that order must match its constructor.
        return new FatcaViewModel(
                    sessionStoreProvider.get(),
                    networkClientProvider.get());
    }
}
