package renewalreview;

import javax.inject.Provider;

/**
 * Builds a new RenewalViewModel from the component's providers on every get(), asking each provider once.
 */
public final class RenewalReviewViewModelFactory implements dagger.internal.Factory<app.ui.renewal.RenewalViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public RenewalReviewViewModelFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public app.ui.renewal.RenewalViewModel get() {
        return new app.ui.renewal.RenewalViewModel(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
