package travelcommon;

import javax.inject.Provider;

/**
 * Builds a new TravellerTofaChecker from the component's providers on every get(), asking each provider once.
 */
public final class TravelPremiumUseCaseFactory implements dagger.internal.Factory<travel.premium.usecase.TravellerTofaChecker> {
    private final Provider<?> provider1;

    public TravelPremiumUseCaseFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public travel.premium.usecase.TravellerTofaChecker get() {
        return new travel.premium.usecase.TravellerTofaChecker(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
