package latest;

import javax.inject.Provider;

/**
 * Builds a new LatestViewModel from the component's providers on every get(), asking each provider once.
 */
public final class LatestViewModelFactory implements dagger.internal.Factory<app.latest.LatestViewModel> {
    private final Provider<?> provider1;

    public LatestViewModelFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.latest.LatestViewModel get() {
        return new app.latest.LatestViewModel(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
