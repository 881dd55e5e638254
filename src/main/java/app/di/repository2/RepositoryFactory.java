/*
 * Dagger factory that builds a new FatcaViewModel on every get(). It reads the error helper
 * supplier first, then the FATCA service supplier, so nothing is cached between calls.
 */
package app.di.repository2;

import app.api2.FatcaService;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory {

    public final Supplier2<ErrorHelper> errorHelperProvider;
    public final Supplier2<FatcaService> fatcaServiceProvider;

    public RepositoryFactory(Supplier2<ErrorHelper> errorHelperProvider, Supplier2<FatcaService> fatcaServiceProvider) {
        this.errorHelperProvider = errorHelperProvider;
        this.fatcaServiceProvider = fatcaServiceProvider;
    }

    @Override
    public Object get() {
        return new FatcaViewModel(
                    errorHelperProvider.get(),
                    fatcaServiceProvider.get());
    }
}
