package renewal;

import javax.inject.Provider;

/**
 * Builds a new RenewalViewModel from the component's providers on every get(), asking each provider once.
 */
public final class RenewalViewModelFactory implements dagger.internal.Factory<app.renewal.RenewalViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;
    private final Provider<?> provider3;

    public RenewalViewModelFactory(Provider<?> provider1, Provider<?> provider2, Provider<?> provider3) {
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public app.renewal.RenewalViewModel get() {
        // The graph passes the SessionStorage first; the view model takes the RenewalService first.
        return new app.renewal.RenewalViewModel(value(provider2), value(provider1), value(provider3));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
