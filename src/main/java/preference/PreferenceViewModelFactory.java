package preference;

import javax.inject.Provider;

/**
 * Builds a new PreferenceViewModel from the component's providers on every get(), asking each provider once.
 */
public final class PreferenceViewModelFactory implements dagger.internal.Factory<preferences.PreferenceViewModel> {
    private final Provider<?> provider1;

    public PreferenceViewModelFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public preferences.PreferenceViewModel get() {
        return new preferences.PreferenceViewModel(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
