package policylocal;

import javax.inject.Provider;

/**
 * Builds a new PolicyCache from the component's providers on every get(), asking each provider once.
 */
public final class PolicyStoreFactory implements dagger.internal.Factory<app.policy2.PolicyCache> {
    private final Provider<?> provider1;

    public PolicyStoreFactory(Provider<?> provider1) {
        this.provider1 = provider1;
    }

    @Override
    public app.policy2.PolicyCache get() {
        return new app.policy2.PolicyCache(value(provider1));
    }

    /** Each argument takes the type of the constructor parameter it is passed to. */
    @SuppressWarnings("unchecked")
    private static <T> T value(Provider<?> provider) {
        return (T) provider.get();
    }
}
