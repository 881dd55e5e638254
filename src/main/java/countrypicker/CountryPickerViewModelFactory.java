package countrypicker;

import javax.inject.Provider;

/**
 * Builds a new CountryPickerViewModel from the component's providers on every get(), asking each provider once.
 */
public final class CountryPickerViewModelFactory implements dagger.internal.Factory<fatca.countrypicker.CountryPickerViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public CountryPickerViewModelFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public fatca.countrypicker.CountryPickerViewModel get() {
        return new fatca.countrypicker.CountryPickerViewModel(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
