package ecardactivation;

import javax.inject.Provider;

/**
 * Builds a new EcardActivationViewModel from the component's providers on every get(), asking each provider once.
 */
public final class EcardActivationViewModelFactory implements dagger.internal.Factory<app.ecard.activation.EcardActivationViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;
    private final Provider<?> provider4;

    public EcardActivationViewModelFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3, Provider<?> provider4) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    public app.ecard.activation.EcardActivationViewModel get() {
        return new app.ecard.activation.EcardActivationViewModel(value(provider1), value(provider2), value(provider3), value(provider4));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
