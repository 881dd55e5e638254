package paymentmethod;

import javax.inject.Provider;

/**
 * Builds a new PaymentMethodViewModel from the component's providers on every get(), asking each provider once.
 */
public final class PaymentMethodViewModelFactory implements dagger.internal.Factory<app.payment.cards.PaymentMethodViewModel> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public PaymentMethodViewModelFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public app.payment.cards.PaymentMethodViewModel get() {
        return new app.payment.cards.PaymentMethodViewModel(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
