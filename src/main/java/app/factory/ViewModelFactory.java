/*
 * Dagger factory that creates a new RenewalViewModel on each get call. It asks the provider for a
 * RenewalService at that moment, never at construction.
 */
package app.factory;

import app.api2.RenewalService;
import app.util.Supplier2;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {

    public final Supplier2<RenewalService> provider;

    public ViewModelFactory(Supplier2<RenewalService> renewalServiceProvider) {
        this.provider = renewalServiceProvider;
    }

    public final Object get() {
        return new RenewalViewModel((RenewalService) this.provider.get());
    }
}
