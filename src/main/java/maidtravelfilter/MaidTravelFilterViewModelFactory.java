package maidtravelfilter;

import javax.inject.Provider;

/**
 * Builds a new MaidTravelFilterViewModel from the component's providers on every get(), asking each provider once.
 */
public final class MaidTravelFilterViewModelFactory implements dagger.internal.Factory<app.ui.timepicker.MaidTravelFilterViewModel> {
    private final Provider<?> provider1;

    public MaidTravelFilterViewModelFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.ui.timepicker.MaidTravelFilterViewModel get() {
        return new app.ui.timepicker.MaidTravelFilterViewModel(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
