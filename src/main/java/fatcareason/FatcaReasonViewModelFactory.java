package fatcareason;

import javax.inject.Provider;

/**
 * Builds a new FatcaReasonViewModel from the component's providers on every get(), asking each provider once.
 */
public final class FatcaReasonViewModelFactory implements dagger.internal.Factory<fatca.reason.FatcaReasonViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public FatcaReasonViewModelFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public fatca.reason.FatcaReasonViewModel get() {
        return new fatca.reason.FatcaReasonViewModel(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
