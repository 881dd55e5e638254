package carrenewal;

import javax.inject.Provider;

/**
 * Builds a new CarRenewalViewModel from the component's providers on every get(), asking each provider once.
 */
public final class CarRenewalViewModelFactory implements dagger.internal.Factory<renewal.car.CarRenewalViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;

    public CarRenewalViewModelFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public renewal.car.CarRenewalViewModel get() {
        // provider1 gives the RenewalService, provider2 the SessionStorage, provider3 the ErrorHelper.
        return new renewal.car.CarRenewalViewModel(value(provider2), value(provider1), value(provider3));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
