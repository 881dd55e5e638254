package app.di.usecase;

import app.api2.FatcaService;
import app.travel.errors.ErrorHelper;
import app.util.Supplier2;

import dagger.internal.Factory;

public final class UseCaseFactory implements Factory {
    public final Supplier2<FatcaService> settingsProvider;
    public final Supplier2<ErrorHelper> trackerProvider;

    /**
     * The tracker supplier comes first and the FatcaService supplier second. get() passes them to
     * FatcaReasonViewModel in that same order.
     */
    public UseCaseFactory(Supplier2<ErrorHelper> aTrackerProvider, Supplier2<FatcaService> aSetUserSettingsUseCaseProvider) {
        trackerProvider = aTrackerProvider;
        settingsProvider = aSetUserSettingsUseCaseProvider;
    }

    @Override
    public final Object get() {
        return new FatcaReasonViewModel(trackerProvider.get(), settingsProvider.get());
    }
}
