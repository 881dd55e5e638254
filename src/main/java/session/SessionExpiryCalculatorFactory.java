package session;

import javax.inject.Provider;

/**
 * Builds a new SessionExpiryCalculator from the component's providers on every get(), asking each provider once.
 */
public final class SessionExpiryCalculatorFactory implements dagger.internal.Factory<app.session2.SessionExpiryCalculator>, app.util.Supplier2<app.session2.SessionExpiryCalculator> {
    private final Provider<?> provider1;
    private final Provider<?> provider2;

    public SessionExpiryCalculatorFactory(Provider<?> provider1, Provider<?> provider2) {
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public app.session2.SessionExpiryCalculator get() {
        return new app.session2.SessionExpiryCalculator(value(provider1), value(provider2));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
