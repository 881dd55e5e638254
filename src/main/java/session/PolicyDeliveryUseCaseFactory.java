package session;

import javax.inject.Provider;

/**
 * Builds a new PolicyHolder from the component's providers on every get(), asking each provider once.
 */
public final class PolicyDeliveryUseCaseFactory implements dagger.internal.Factory<app.session2.PolicyHolder>, app.util.Supplier2<app.session2.PolicyHolder> {
    private final Provider<?> provider1;

    public PolicyDeliveryUseCaseFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.session2.PolicyHolder get() {
        return new app.session2.PolicyHolder(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
