package savedtravellers;

import javax.inject.Provider;

/**
 * Builds a new ManageSavedTravellersViewModel from the component's providers on every get(), asking each provider once.
 */
public final class SavedTravellersViewModelFactory implements dagger.internal.Factory<manage.traveller.ManageSavedTravellersViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public SavedTravellersViewModelFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public manage.traveller.ManageSavedTravellersViewModel get() {
        return new manage.traveller.ManageSavedTravellersViewModel(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
