package topupwallet;

import javax.inject.Provider;

/**
 * Builds a new TopUpViewModel from the component's providers on every get(), asking each provider once.
 */
public final class TopUpWalletViewModelFactory implements dagger.internal.Factory<app.wallet.ui.TopUpViewModel> {
    private final Provider<?> provider1;

    public TopUpWalletViewModelFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.wallet.ui.TopUpViewModel get() {
        return new app.wallet.ui.TopUpViewModel(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
