package consultrate;

import javax.inject.Provider;

/**
 * Builds a new RateConsultationViewModel from the component's providers on every get(), asking each provider once.
 */
public final class RateConsultationViewModelFactory implements dagger.internal.Factory<app.garvavo.rate.RateConsultationViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public RateConsultationViewModelFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public app.garvavo.rate.RateConsultationViewModel get() {
        return new app.garvavo.rate.RateConsultationViewModel(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
