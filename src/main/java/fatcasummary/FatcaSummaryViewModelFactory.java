package fatcasummary;

import javax.inject.Provider;

/**
 * Builds a new FatcaViewModel from the component's providers on every get(), asking each provider once.
 */
public final class FatcaSummaryViewModelFactory implements dagger.internal.Factory<app.fatca.view.FatcaViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public FatcaSummaryViewModelFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public app.fatca.view.FatcaViewModel get() {
        return new app.fatca.view.FatcaViewModel(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
