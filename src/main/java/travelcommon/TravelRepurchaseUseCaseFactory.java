package travelcommon;

import javax.inject.Provider;

/**
 * Builds a new CalculatePremiumUseCase from the component's providers on every get(), asking each provider once.
 */
public final class TravelRepurchaseUseCaseFactory implements dagger.internal.Factory<travel.premium.usecase.CalculatePremiumUseCase>, app.util.Supplier2<travel.premium.usecase.CalculatePremiumUseCase> {
    private final Provider<?> provider1;

    public TravelRepurchaseUseCaseFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public travel.premium.usecase.CalculatePremiumUseCase get() {
        return new travel.premium.usecase.CalculatePremiumUseCase(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
