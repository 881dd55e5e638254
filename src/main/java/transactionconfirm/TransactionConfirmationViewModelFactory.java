package transactionconfirm;

import javax.inject.Provider;

/**
 * Builds a new TransactionConfirmationViewModel from the component's providers on every get(), asking each provider once.
 */
public final class TransactionConfirmationViewModelFactory implements dagger.internal.Factory<transaction.TransactionConfirmationViewModel> {
    private final Provider<?> provider1;

    public TransactionConfirmationViewModelFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public transaction.TransactionConfirmationViewModel get() {
        return new transaction.TransactionConfirmationViewModel(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
