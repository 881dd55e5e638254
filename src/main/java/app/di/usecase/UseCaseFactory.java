package app.di.usecase;

import app.api2.FatcaService;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;

import dagger.internal.Factory;

public final class UseCaseFactory implements Factory {
    public final Supplier2<FatcaService> fatcaServiceProvider;
    public final Supplier2<ErrorHelper> errorHelperProvider;

    /**
     * The ErrorHelper supplier comes first and the FatcaService supplier second. get() passes them to
     * FatcaReasonViewModel in that same order.
     */
    public UseCaseFactory(Supplier2<ErrorHelper> errorHelperProvider, Supplier2<FatcaService> fatcaServiceProvider) {
        this.errorHelperProvider = errorHelperProvider;
        this.fatcaServiceProvider = fatcaServiceProvider;
    }

    @Override
    public final Object get() {
        return new FatcaReasonViewModel(errorHelperProvider.get(), fatcaServiceProvider.get());
    }
}
