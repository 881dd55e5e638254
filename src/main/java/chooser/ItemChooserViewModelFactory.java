package chooser;

import javax.inject.Provider;

/**
 * Builds a new FWDItemChooserViewModel from the component's providers on every get(), asking each provider once.
 */
public final class ItemChooserViewModelFactory implements dagger.internal.Factory<dialog.chooser.FWDItemChooserViewModel> {
    private final Provider<?> provider1;

    public ItemChooserViewModelFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public dialog.chooser.FWDItemChooserViewModel get() {
        return new dialog.chooser.FWDItemChooserViewModel(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
