package app.factory;

import app.api2.RenewalService;
import app.util.Supplier2;

import dagger.internal.c_2;

public final class ViewModelFactory implements c_2 {

    public final Supplier2<RenewalService> provider;

    public ViewModelFactory(Supplier2<RenewalService> renewalServiceProvider) {
        this.provider = renewalServiceProvider;
    }

    public final Object get() {
        // Builds a new RenewalViewModel on each call, asking the supplier for the service every
        // time.
        return new RenewalViewModel((RenewalService) this.provider.get());
    }
}
