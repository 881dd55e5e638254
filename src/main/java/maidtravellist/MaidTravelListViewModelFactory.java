package maidtravellist;

import javax.inject.Provider;

/**
 * Builds a new RalbeRaViewModel from the component's providers on every get(), asking each provider once.
 */
public final class MaidTravelListViewModelFactory implements dagger.internal.Factory<app.ralbera.RalbeRaViewModel> {
    private final Provider<?> provider1;

    public MaidTravelListViewModelFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.ralbera.RalbeRaViewModel get() {
        return new app.ralbera.RalbeRaViewModel(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
